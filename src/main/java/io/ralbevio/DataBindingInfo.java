/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package io.ralbevio;

public class DataBindingInfo {
}
