/*
 * Test helpers for the login screens. childScreen and parentScreen walk the screens a first start
 * passes through, and pref and rows read back what the app stored. family and call build an
 * account on the test server over HTTP, as the parent's other device would. For that the server
 * must already be running, which AppTest's @Before sees to.
 */
package io.ralbevio.auth;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.ralbevio.AppTest;
import io.ralbevio.databinding.ActivityChildAuthBindingImpl;
import io.ralbevio.db.AppDatabase;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.intro.IntroFinalActivity;
import io.ralbevio.page.splash.SplashActivity;
import io.ralbevio.repository.Provider;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** The way from the app's start to the login screens, and a family that a parent made elsewhere. */
abstract class Flows extends AppTest {

    /** Splash, the intro (skipped), then the child login screen, as on a first start. */
    static ChildAuthActivity childScreen() {
        launch(SplashActivity.class);
        // Advances the main thread's clock six seconds, so whatever the splash screen posted
        // within that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // On a first start the intro's last screen comes next; the cast fails if any other screen
        // does.
        IntroFinalActivity intro = (IntroFinalActivity) nextScreen();
        click(intro.binding.skip);
        return (ChildAuthActivity) nextScreen();
    }

    /** The child screen's "I am a parent" link, which opens the parent screen. */
    static AuthActivity parentScreen() {
        ChildAuthActivity child = childScreen();
        click(((ActivityChildAuthBindingImpl) child.binding).mboundView3);
        // The link finishes the child screen before the parent screen opens.
        assertTrue(child.isFinishing());
        return (AuthActivity) nextScreen();
    }

    static String pref(String key) {
        // Returns an empty string for a missing key.
        return Provider.getInstance(RuntimeEnvironment.getApplication()).providePreferences().getString(key, "");
    }

    static int rows(String table) {
        // try-with-resources closes the cursor, and its count is the table's number of rows.
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).query("SELECT * FROM " + table, null)) {
            return c.getCount();
        }
    }

    /** An activated parent with a child, a pet, a gift, a favourite place and a challenge; returns the child. */
    JsonObject family(String email) {
        // Uses id 0 because no account exists yet to name in the header.
        call("registerParent", 0, "application/json", "{\"email\":\"" + email
                + "\",\"password\":\"secret\",\"name\":\"Mom\",\"relation\":\"Mom\",\"regType\":\"normal\"}");
        // Activation returns the account, and its id goes into the id header of every later call.
        int parent = server.admin("activate", "email", email).getAsJsonObject("data").get("id").getAsInt();
        String form = "application/x-www-form-urlencoded";
        // AddChild takes a form whose data field holds URL-encoded JSON.
        JsonObject child = call("AddChild", parent, form,
                "data=" + URLEncoder.encode("{\"userName\":\"kid\",\"gender\":\"boy\",\"birthDay\":\"2015/01/02\"}"));
        call("AddPet", parent, form, "name=Rex");
        call("AddGift", parent, form, "name=Ball");
        call("AddFavorite", parent, form, "title=home&latitude=55.6&longitude=12.5");
        // The challenge names the child by id, gives two milestones and lists the pet Rex as id 1.
        call("NewChallenge", parent, "application/json", "{\"child\":{\"id\":" + child.get("id")
                + "},\"startDate\":\"2030/01/02\",\"range\":\"10:00 - 11:00\",\"milestone\":[{\"latitude\":55.6,"
                + "\"longitude\":12.5},{\"latitude\":55.61,\"longitude\":12.5}],\"pets\":[{\"id\":1,\"name\":\"Rex\"}]}");
        return child;
    }

    /** A request from the parent's other device; returns the response's data. */
    JsonObject call(String path, int parentId, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            // These two headers tell the server that a parent with this id is calling.
            c.setRequestProperty("typeUser", "parent");
            c.setRequestProperty("id", String.valueOf(parentId));
            // Writing to the output with doOutput set makes HttpURLConnection send a POST.
            c.getOutputStream().write(body.getBytes(UTF_8));
            JsonObject response = new JsonParser().parse(new InputStreamReader(c.getInputStream(), UTF_8)).getAsJsonObject();
            // A false status fails the test with the path and the whole response.
            assertTrue(path + ": " + response, response.get("status").getAsBoolean());
            return response.getAsJsonObject("data");
        } catch (IOException e) {
            // The IOException is wrapped unchecked, so the helpers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
