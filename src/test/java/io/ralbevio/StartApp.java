package io.ralbevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import io.ralbevio.page.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;

/**
 * Starts the app as a device would: SplashActivity under Robolectric, against the stand-in server,
 * and prints the screen it reaches. Run it with the README's start command.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Activity screen = nextScreen();
        System.out.println("Screen reached: " + screen.getClass().getName());
    }
}
