/*
 * Single-method contract that reports a Boolean outcome together with a message string.
 */
package io.ralbevio.callback;

public interface BooleanCallback {

    void result(Boolean value, String message);

}
