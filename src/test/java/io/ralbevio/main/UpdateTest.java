/*
 * Checks the update prompt, which depends on the version record the test server holds. A forced
 * update hides the dismiss button and keeps its dialog open, a skipped optional version stays
 * hidden until a newer version appears, and an equal or older version shows nothing. Each test
 * sets the record with server.admin before the app starts, logs in, then advances the main looper
 * three seconds so that the delayed check runs.
 */
package io.ralbevio.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.ralbevio.page.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job: the update prompt, from the version the server hands AppService at the app's start. */
public class UpdateTest extends MainFlows {

    @Test
    public void forcedUpdateOffersOnlyThePlayStore() {
        // isForce 1 marks the update as forced; version 5 is newer than the app's own version,
        // since its dialog appears.
        server.admin("version", "version", "5", "isForce", "1", "about", "Bug fixes", "urlUpdate", "");
        MainActivity main = loginParent();
        wait3s();
        MaterialDialog update = shown("Bug fixes");
        assertFalse(update.getActionButton(DialogAction.NEGATIVE).isShown());
        // The positive button opens the store page, and the forced dialog stays on screen
        // afterwards.
        update.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(startedPlayStore());
        assertTrue(update.isShowing());

        // the options menu's "update" shows the same forced dialog
        update.dismiss();
        menu(main, 0);
        assertFalse(shown("Bug fixes").getActionButton(DialogAction.NEGATIVE).isShown());
    }

    @Test
    public void dontShowAgainHoldsForThatVersionOnly() {
        server.admin("version", "version", "5", "isForce", "0", "about", "New maps", "urlUpdate", "");
        loginParent();
        wait3s();
        MaterialDialog update = shown("New maps");
        // Checking the prompt box before pressing Negative marks version 5 as skipped, so later
        // starts show nothing for it, while version 6 is offered again.
        update.setPromptCheckBoxChecked(true);
        update.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(update.isShowing());

        restart();
        wait3s();
        assertNull(shown("New maps"));

        server.admin("version", "version", "6", "isForce", "0", "about", "More maps", "urlUpdate", "");
        restart();
        wait3s();
        assertNotNull(shown("More maps"));
    }

    @Test
    public void noUpdateWhenTheServerHasTheAppsVersionOrAnOlderOne() {
        MainActivity main = loginParent();
        wait3s();
        // With no version record set by the test, nothing newer exists, so no dialog appears at
        // start and the menu's check reports that no update is available.
        assertNull(shown("Opdatering tilgængelig"));
        menu(main, 0);
        assertNotNull(shown("Ingen opdatering tilgængelig"));

        server.admin("version", "version", "3", "isForce", "0", "about", "Old maps", "urlUpdate", "");
        restart();
        wait3s();
        assertNull(shown("Old maps"));
    }

    /** The check runs 3 s after the main screen resumes. */
    static void wait3s() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    static boolean startedPlayStore() {
        // Each call removes an intent, so the loop scans every started screen for the store link
        // and returns whether the first match targets the store package.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if ("market://details?id=io.ralbevio".equals(i.getDataString()))
                return "com.android.vending".equals(i.getPackage());
        return false;
    }
}
