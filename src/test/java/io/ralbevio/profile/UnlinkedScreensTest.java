/*
 * Launches the log, test and scrolling screens straight from intents. LogActivity must show the
 * LOGGER preference, and after clear a fresh launch shows nothing. TestActivity's button must be
 * shown after the main looper runs three seconds of delayed work. ScrollingActivity must have an
 * action bar.
 */
package io.ralbevio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.ralbevio.page.share.LogActivity;
import io.ralbevio.page.test.ScrollingActivity;
import io.ralbevio.page.test.TestActivity;
import io.ralbevio.repository.Provider;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Screens nothing in the app opens: each starts when an intent names it. */
public class UnlinkedScreensTest extends ProfileFlows {

    @Test
    public void eachOpensByIntent() {
        // Written before the launch so that the screen finds the line when it starts.
        Provider.getInstance(RuntimeEnvironment.getApplication()).providePreferences().edit().putString("LOGGER", "line 1").apply();
        LogActivity log = launch(LogActivity.class);
        assertEquals("line 1", log.textView.getText().toString());
        click(log.clear);
        // A new instance shows empty text, so clear removes the stored line and not only the shown
        // text.
        assertEquals("", launch(LogActivity.class).textView.getText().toString());

        TestActivity test = launch(TestActivity.class);
        // Runs main-looper tasks posted with delays of up to three seconds of simulated time,
        // before checking that the button and all its ancestors are visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(test.binding.btn.isShown());
        assertNotNull(launch(ScrollingActivity.class).getSupportActionBar());
    }
}
