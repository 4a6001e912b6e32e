package io.ralbevio.util;

import io.ralbevio.callback.StepListener;

/**
 * Counts steps from accelerometer readings. Gravity is taken as the mean of the last readings, and
 * the acceleration along it, summed over the last few readings, marks a step each time it rises
 * through STEP_THRESHOLD, at least STEP_DELAY_NS after the step before.
 */
public class StepDetector {

    private static final int ACCEL_RING_SIZE = 50;
    private static final int VEL_RING_SIZE = 10;
    private static final float STEP_THRESHOLD = 4f;
    private static final long STEP_DELAY_NS = 250000000L;

    private final float[] accelRingX = new float[ACCEL_RING_SIZE];
    private final float[] accelRingY = new float[ACCEL_RING_SIZE];
    private final float[] accelRingZ = new float[ACCEL_RING_SIZE];
    private final float[] velRing = new float[VEL_RING_SIZE];
    private int accelRingCounter = 0;
    private int velRingCounter = 0;
    private float oldVelocityEstimate = 0;
    private long lastStepTimeNs = 0;

    private StepListener listener;

    public void registerListener(StepListener listener) {
        this.listener = listener;
    }

    /**
     * timeNs is the reading's time in nanoseconds, x, y and z its acceleration in m/s².
     */
    public void updateAccel(long timeNs, float x, float y, float z) {
        float[] currentAccel = {x, y, z};

        int slot = accelRingCounter % ACCEL_RING_SIZE;
        accelRingX[slot] = x;
        accelRingY[slot] = y;
        accelRingZ[slot] = z;
        accelRingCounter++;
        int readings = Math.min(accelRingCounter, ACCEL_RING_SIZE);

        float[] gravity = {
                SensorFilter.sum(accelRingX) / readings,
                SensorFilter.sum(accelRingY) / readings,
                SensorFilter.sum(accelRingZ) / readings};
        float gravityNorm = SensorFilter.norm(gravity);
        float currentZ = SensorFilter.dot(SensorFilter.normalize(gravity), currentAccel) - gravityNorm;

        velRing[velRingCounter % VEL_RING_SIZE] = currentZ;
        velRingCounter++;
        float velocityEstimate = SensorFilter.sum(velRing);

        if (velocityEstimate > STEP_THRESHOLD && oldVelocityEstimate <= STEP_THRESHOLD
                && timeNs - lastStepTimeNs > STEP_DELAY_NS) {
            listener.step(timeNs);
            lastStepTimeNs = timeNs;
        }
        oldVelocityEstimate = velocityEstimate;
    }
}
