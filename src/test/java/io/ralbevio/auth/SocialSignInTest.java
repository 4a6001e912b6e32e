/*
 * Drives the login screen's Google and Facebook buttons end to end and checks what a parent
 * sign-in leaves behind. Each success test first puts an account's fields into system properties
 * under the "standin." prefix and expects exactly those values in the prefs. The tests that set
 * none expect the screen to stay open with nothing started. googleSignIn runs Google's hub
 * activity by hand and hands its result back to the login screen, while the Facebook path needs
 * only the click. The @After method clears every property, since they are JVM-wide and would
 * otherwise carry an account into the next test.
 */
package io.ralbevio.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.SignInHubActivity;

import io.ralbevio.databinding.ActivityLoginBindingImpl;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class SocialSignInTest extends Flows {

    @After
    public void forgetAccounts() {
        for (String key : new String[]{"google.name", "google.email", "google.photo", "facebook.id", "facebook.name",
                "facebook.email", "facebook.photo"}) {
            System.clearProperty("standin." + key);
        }
    }

    /** The Google button, then Google's sign-in screen, whose result comes back as the system would hand it. */
    static void googleSignIn(AuthActivity screen) {
        click(((ActivityLoginBindingImpl) screen.binding).mboundView11);
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The same start is also queued on the application; taking it here keeps the later
        // assertNull checks on the application's queue from seeing this sign-in start.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start
        // setup() takes the hub through create, start and resume, and the result read on the next
        // line is whatever it has set by then.
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, started.intent).setup().get();
        // Delivers the hub's result code and data to the login screen, keyed by the intent that
        // started it, the way the system would call onActivityResult.
        shadowOf(screen).receiveResult(started.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        idle();
    }

    @Test
    public void googleSignInRegistersTheParent() {
        System.setProperty("standin.google.name", "Mom Smith");
        System.setProperty("standin.google.email", "mom@gmail.example");
        System.setProperty("standin.google.photo", "http://photos.example/mom.png");
        AuthActivity screen = parentScreen();
        googleSignIn(screen);
        // Waiting on isFinishing lets the asynchronous part of the sign-in end before the next
        // screen and the prefs are read.
        waitFor(screen::isFinishing);

        assertTrue(nextScreen() instanceof MainActivity);
        assertEquals("parent", pref("userType"));
        assertEquals("mom@gmail.example", pref("userEmail"));
        assertEquals("Mom Smith", pref("userName"));
        assertEquals("http://photos.example/mom.png", pref("userAvatar"));
    }

    @Test
    public void cancelledGoogleSignInStaysOnTheScreen() {
        AuthActivity screen = parentScreen();
        googleSignIn(screen);
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void facebookSignInRegistersTheParent() {
        System.setProperty("standin.facebook.id", "77");
        System.setProperty("standin.facebook.name", "Dad Smith");
        System.setProperty("standin.facebook.email", "dad@fb.example");
        System.setProperty("standin.facebook.photo", "http://photos.example/dad.png");
        AuthActivity screen = parentScreen();
        click(((ActivityLoginBindingImpl) screen.binding).mboundView12);
        waitFor(screen::isFinishing);

        assertTrue(nextScreen() instanceof MainActivity);
        assertEquals("parent", pref("userType"));
        assertEquals("dad@fb.example", pref("userEmail"));
        assertEquals("Dad Smith", pref("userName"));
        assertEquals("http://photos.example/dad.png", pref("userAvatar"));
    }

    @Test
    public void cancelledFacebookSignInStaysOnTheScreen() {
        AuthActivity screen = parentScreen();
        click(((ActivityLoginBindingImpl) screen.binding).mboundView12);
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
