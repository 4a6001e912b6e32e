package io.ralbevio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.StandInServer;

import com.facebook.AccessToken;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import io.ralbevio.api.ServiceGenerator;
import io.ralbevio.db.AppDatabase;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.repository.MapRepo;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.service.AppService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the tests that run the app from its start: a fresh stand-in server per test, the app
 * pointed at it, and what Android itself would do for the app (hand over the AppService binder,
 * start the next screen). After each test the app's process-wide singletons are dropped, as a new
 * process would start without them (Robolectric keeps static state between tests).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void startServer() {
        dropSingletons();
        // what AppService stores on every start (tests that begin past SplashActivity skip it):
        // the app's own version, so no update prompt pops up in their way
        SettingModel.getInstance(RuntimeEnvironment.getApplication()).setUpdateVersion(4);
        server = StandInServer.start().useForApp();
        ServiceGenerator.destroyApi();
        // the system's part of bindService: create AppService and hand its binder to the caller
        AppService service = Robolectric.buildService(AppService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AppService.class), service.onBind(null));
    }

    @After
    public void endProcess() {
        server.stop();
        dropSingletons();
    }

    /** Drops what a new process would start without; the app makes each again on first use. */
    public static void dropSingletons() {
        Provider.ourInstance = null;
        SettingModel.instance = null;
        SettingRepo.ourInstance = null;
        MapRepo.ourInstance = null;
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        ServiceGenerator.destroyApi();
        AccessToken.setCurrentAccessToken(null);
    }

    /** On AuthActivity (sign-up mode), Mom signs up and is activated by the admin; returns her id. */
    protected int signUp(AuthActivity auth) {
        type(auth.binding.emailET, "mom@mail.example");
        type(auth.binding.passwordET, "secret");
        type(auth.binding.nameET, "Mom");
        click(auth.binding.login);
        waitFor(() -> auth.vm.isLogin.get());
        return server.admin("activate", "email", "mom@mail.example").getAsJsonObject("data").get("id").getAsInt();
    }

    /** Mom signs up on AuthActivity, is activated and logs in; the screen finishes, MainActivity is next. */
    protected void signUpAndLogIn(AuthActivity auth) {
        signUp(auth);
        click(auth.binding.login);
        waitFor(auth::isFinishing);
    }

    /** The screen asked for the cropper: the user picks an image in the gallery and it comes back. */
    protected static void pickImage(Activity screen) {
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(cropper).getNextStartedActivityForResult();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://gallery/images/1");
        shadowOf(cropper.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(cropper).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    /** Starts an activity as the launcher or an intent would, through onResume. */
    protected static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen that the app last asked for with startActivity, and returns it. */
    protected static Activity nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", next != null);
        try {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (network, database) and the main thread run until done holds (30 s at most). */
    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 600; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Types into a text field as a user would. */
    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
        idle();
    }

    /** Clicks a view and runs what the click posted. */
    protected static void click(View view) {
        assertTrue("not clickable", view.performClick());
        idle();
    }

    /** The text of the dialog shown last (MaterialDialog content or title), or "" when none. */
    protected static String lastDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        collectText(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
