package io.ralbevio.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import io.ralbevio.AppTest;
import io.ralbevio.databinding.SettingFragmentBindingImpl;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.setting.SettingFragment;
import io.ralbevio.repository.Provider;

import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Logs a parent or a child in from the start screens and opens the rows of the profile tab. */
abstract class ProfileFlows extends AppTest {
    ActivityController<MainActivity> main;

    /** Signs a parent up, activates and logs in through AuthActivity; then MainActivity runs. */
    MainActivity parent() {
        AuthActivity auth = launch(AuthActivity.class);
        signUpAndLogIn(auth);
        return startMain();
    }

    /** The parent adds each child (the request AddChildActivity makes); the first logs in on ChildAuthActivity. */
    MainActivity child(String... userNames) {
        parent();
        String code = null;
        for (String name : userNames) {
            String data = "{\"userName\":\"" + name + "\",\"gender\":\"boy\",\"birthDay\":\"2015/03/04\"}";
            String c = Provider.getInstance(RuntimeEnvironment.getApplication()).provideApi()
                    .addChild(null, RequestBody.create(MediaType.parse("text/plain"), data), null)
                    .blockingGet().getData().get("code").getAsString();
            code = code == null ? c : code;
        }
        ChildAuthActivity auth = launch(ChildAuthActivity.class);
        type(auth.binding.nameET, userNames[0]);
        type(auth.binding.codeET, code);
        click(auth.binding.login);
        waitFor(auth::isFinishing);
        return startMain();
    }

    private MainActivity startMain() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main.get();
    }

    SettingFragment settings() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments())
            if (f instanceof SettingFragment)
                return (SettingFragment) f;
        throw new AssertionError("no profile tab");
    }

    /** Taps a row of the profile tab and starts the screen it asks for. */
    Activity open(Function<SettingFragmentBindingImpl, View> row) {
        click(row.apply((SettingFragmentBindingImpl) settings().binding));
        return nextScreen();
    }

    /** Back on MainActivity after a screen closed. */
    void backToMain() {
        main.pause().resume();
        idle();
    }

    /** Taps the item with this text in the list of the dialog shown last. */
    static void tapItem(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(find(dialog.getRecyclerView(), text));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return (View) view.getParent();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

}
