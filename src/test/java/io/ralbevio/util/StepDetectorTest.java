package io.ralbevio.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The run's step count: StepDetector on a recorded walk of accelerometer readings. */
public class StepDetectorTest {

    private static final float GRAVITY_Y = 9.3f;
    private static final float GRAVITY_Z = 3.1f;

    /**
     * Feeds one second standing still, then one bump along gravity (a half sine over 10 of every
     * 25 readings) per stride, then one second standing still, and returns the steps counted.
     */
    private static int countSteps(int strides, float bump, long readingIntervalNs) {
        StepDetector detector = new StepDetector();
        int[] steps = {0};
        detector.registerListener(timeNs -> steps[0]++);
        float g = (float) Math.hypot(GRAVITY_Y, GRAVITY_Z);
        long time = 1_000_000_000L;
        for (int i = 0; i < 50 + strides * 25 + 50; i++) {
            int inStride = i - 50;
            float a = inStride >= 0 && inStride < strides * 25 && inStride % 25 < 10
                    ? bump * (float) Math.sin(Math.PI * (inStride % 25) / 10) : 0;
            detector.updateAccel(time, 0.2f, GRAVITY_Y + a * GRAVITY_Y / g, GRAVITY_Z + a * GRAVITY_Z / g);
            time += readingIntervalNs;
        }
        return steps[0];
    }

    @Test
    public void countsOneStepPerStride() {
        // 50 readings a second: a stride every 0.5 s.
        assertEquals(8, countSteps(8, 3f, 20_000_000L));
        assertEquals(3, countSteps(3, 6f, 20_000_000L));
    }

    @Test
    public void ignoresJitterAndStepsTooCloseTogether() {
        assertEquals(0, countSteps(8, 0.5f, 20_000_000L));
        // Same readings 0.2 s apart: within 0.25 s of a counted step, every second one is dropped.
        assertEquals(4, countSteps(8, 3f, 8_000_000L));
    }
}
