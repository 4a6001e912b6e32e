/*
 * Single-method contract that hands the implementer a selected image as a URI string.
 */
package io.ralbevio.callback;

public interface SelectImageCallback {

    void select(String uri);

}
