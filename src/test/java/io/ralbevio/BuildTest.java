package io.ralbevio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.ralbevio.enums.CODE;
import io.ralbevio.util.SensorFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's own check: app code and the app's resources run under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void appCodeAndResourcesRunUnderRobolectric() {
        assertEquals("Ralbevio", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(601, CODE.valueOf("E_601").getCode());
        assertArrayEquals(new float[] {0.6f, 0.8f, 0f},
                SensorFilter.normalize(new float[] {3, 4, 0}), 1e-6f);
    }
}
