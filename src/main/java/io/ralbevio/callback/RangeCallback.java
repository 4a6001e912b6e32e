/*
 * Two-method contract that receives a range's start and end, each as a string.
 */
package io.ralbevio.callback;

public interface RangeCallback {

    void start(String start);

    void end(String end);
}
