/*
 * Declares no endpoints; ServiceGenerator.getMapApi builds it against its own base URL.
 */
package io.ralbevio.api;

public interface MapApi
{
}
