/*
 * Single-method listener called once per step with a long time value named timeNs.
 */
package io.ralbevio.callback;

public interface StepListener {

    void step(long timeNs);
}
