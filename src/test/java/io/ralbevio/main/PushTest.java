/*
 * Checks how the main screen handles the local broadcasts for push registration and push messages.
 * A registration broadcast subscribes the app to the global topic, and a message broadcast shows a
 * dialog only while the screen is resumed.
 */
package io.ralbevio.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.FirebaseMessaging;

import io.ralbevio.page.main.MainActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

/** Job: push registration and messages, received while the main screen is in front. */
public class PushTest extends MainFlows {

    /** A new process starts without the last test's LocalBroadcastManager and the receivers on it. */
    @Before
    public void dropBroadcasts() throws Exception {
        // Clearing the static singleton by reflection makes getInstance build a new manager, so
        // receivers registered by earlier tests' activities do not get this test's broadcasts.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void registrationSubscribesToGlobalAndMessagesShowWhileResumed() {
        MainActivity main = loginChild();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(main);
        FirebaseMessaging.getInstance().getSubscribedTopics().clear();
        // sendBroadcastSync runs the receivers before it returns, so the subscribed topic can be
        // checked right away; clearing the topics first leaves only what this broadcast added.
        broadcasts.sendBroadcastSync(new Intent("registrationComplete"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("global"));

        broadcasts.sendBroadcastSync(new Intent("pushNotification").putExtra("message", "Walk at five!"));
        idle();
        assertNotNull(shown("Walk at five!"));
        assertNotNull(shown("Ny besked"));

        // Once the screen is paused, a message broadcast leaves no dialog behind.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        broadcasts.sendBroadcastSync(new Intent("pushNotification").putExtra("message", "Missed"));
        idle();
        assertNull(shown("Missed"));
    }
}
