/*
 * Starts the app from SplashActivity against the test server and checks where it goes: the intro
 * on a first run, with an install report and a FIRST_RUN event; the child login after the intro;
 * and the main screen for a user who is already logged in. The splashThenNext helper advances the
 * main looper five seconds past the splash delay and returns the screen the splash started. The
 * last test creates a parent, a child and a challenge through the API, then launches the splash
 * twice so that the bound AppService copies the server's data into the local database, once as the
 * parent and once as the child.
 */
package io.ralbevio.page.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import io.ralbevio.AppTest;
import io.ralbevio.api.API;
import io.ralbevio.db.dao.DataBase;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.model.SettingModel;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.intro.IntroFinalActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.repository.Provider;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app's start: bootstrap, splash routing, the intro, and AppService's background refresh. */
public class AppStartTest extends AppTest {

    private Activity splashThenNext() {
        SplashActivity splash = launch(SplashActivity.class);
        assertFalse(splash.isFinishing());
        // Five seconds of looper time covers the splash delay; the checks around this line require
        // that the splash finishes only after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        return nextScreen();
    }

    @Test
    public void firstRunShowsTheIntroAndReportsTheInstall() {
        Activity intro = splashThenNext();

        assertEquals(IntroFinalActivity.class, intro.getClass());
        assertTrue(FirebaseAnalytics.getInstance(intro).getLoggedEvents().stream().anyMatch(e -> e.first.equals("FIRST_RUN")));
        // The install report is sent in the background, so the server's install list is polled
        // until it holds one entry.
        waitFor(() -> server.admin("installs").getAsJsonObject("data").getAsJsonArray("installs").size() == 1);
        assertTrue(server.admin("installs").toString().contains("android v4"));
    }

    @Test
    public void theIntroStepsThroughThreePagesThenOpensChildLoginAndIsNotShownAgain() {
        IntroFinalActivity intro = (IntroFinalActivity) splashThenNext();

        // Back on the first page keeps the pager on page 0 instead of closing the intro.
        intro.onBackPressed();                       // page 0: nothing to go back to
        assertEquals(0, intro.binding.pager.getCurrentItem());
        click(intro.binding.next);
        click(intro.binding.next);
        assertEquals(2, intro.binding.pager.getCurrentItem());
        // On the last page, index 2, the next button reads Start.
        assertEquals("Start", intro.binding.next.getText().toString());
        intro.onBackPressed();
        assertEquals(1, intro.binding.pager.getCurrentItem());
        click(intro.binding.next);
        click(intro.binding.next);                   // "Start" on the last page closes

        assertTrue(intro.isFinishing());
        assertEquals(ChildAuthActivity.class, nextScreen().getClass());
        // A second start skips the intro and goes straight to the child login.
        assertEquals(ChildAuthActivity.class, splashThenNext().getClass());
    }

    @Test
    public void backOnTheSplashOpensNothingLaterAndReleasesAppService() {
        Application app = RuntimeEnvironment.getApplication();
        // The splash is destroyed before its delay ends, so afterwards no screen is started and no
        // service connection remains bound.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void aLoggedInUserGoesStraightToTheMainScreen() {
        // Marking a login with email and password is enough for the splash to route to the main
        // screen.
        SettingModel.getInstance(RuntimeEnvironment.getApplication()).setLoginWithEmailPassword(true);

        assertEquals(MainActivity.class, splashThenNext().getClass());
    }

    @Test
    public void theBackgroundRefreshStoresWhatTheServerHoldsForAParentAndForAChild() {
        Application app = RuntimeEnvironment.getApplication();
        API api = Provider.getInstance(app).provideApi();
        SettingModel settings = SettingModel.getInstance(app);
        LoginModel mom = new LoginModel();
        mom.setEmail("mom@mail.example");
        mom.setPassword("secret");
        mom.setName("Mom");
        mom.setRegType("normal");
        // The parent is activated through the server's admin call before logging in, and the info
        // object from the login is stored in SettingModel as the current user.
        api.registerParent(mom).blockingGet();
        server.admin("activate", "email", "mom@mail.example");
        settings.set(api.loginParent(mom).blockingGet().getData().getAsJsonObject("info"));
        Child lily = new Child();
        lily.setUserName("lily");
        // addChild takes its parts as null, the child as JSON text, then null; the server's reply
        // is kept for the child's id.
        JsonObject child = api.addChild(null, RequestBody.create(MediaType.parse("text/plain"),
                new com.google.gson.Gson().toJson(lily)), null).blockingGet().getData();
        Challenge walk = new Challenge();
        walk.setChild(new com.google.gson.Gson().fromJson(child, Child.class));
        walk.setDate("2030/01/02");
        walk.setRange("09:00 - 10:00");
        walk.setMilestone(Arrays.asList(new LatLng(55.67, 12.55), new LatLng(55.68, 12.56)));
        walk.setPets(Collections.singletonList(new Pet()));
        walk.setGift(new Gift());
        // The server's id for the challenge is the key that stored later uses to read it from the
        // local database.
        int walkId = api.addChallenge(walk).blockingGet().getData().get("id").getAsInt();
        DataBase dao = Provider.getInstance(app).provideSettingDAO();

        // a parent: children (with pets, gifts) and the challenges; SplashActivity binds AppService
        launch(SplashActivity.class);
        // AppService stores the data in the background, so the test polls until both the child and
        // the challenge are present.
        waitFor(() -> dao.GetChildsList().size() == 1 && stored(dao, walkId) != null);
        assertEquals("lily", dao.GetChildsList().get(0).getUserName());

        // a child: its own record and challenges; an offline result stays as it is locally
        settings.setUserType("child");
        settings.setUserId(String.valueOf(child.get("id").getAsInt()));
        // The stored challenge gets a local status of 9, and the children are deleted so that the
        // child's return marks the end of the refresh.
        Challenge offline = stored(dao, walkId);
        offline.setStatus(9);
        dao.AddChallenge(offline);
        dao.DeleteAllChildes();
        launch(SplashActivity.class);
        waitFor(() -> dao.GetChildsList().size() == 1);
        // The refresh left the local status 9 in place rather than replacing it with the server's
        // copy.
        assertEquals(9, stored(dao, walkId).getStatus());
    }

    private static Challenge stored(DataBase dao, int id) {
        try {
            // blockingGet throws when no row exists, and this helper turns that into null for the
            // polls above.
            return dao.GetChallengeById(id).blockingGet();
        } catch (RuntimeException none) {
            return null;
        }
    }
}
