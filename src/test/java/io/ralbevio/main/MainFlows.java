package io.ralbevio.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.ralbevio.AppTest;
import io.ralbevio.api.API;
import io.ralbevio.databinding.ActivityChildAuthBindingImpl;
import io.ralbevio.databinding.SettingFragmentBindingImpl;
import io.ralbevio.model.custom.LoginModel;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.intro.IntroFinalActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.setting.SettingFragment;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.splash.SplashActivity;
import io.ralbevio.repository.Provider;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's start, logging in through the real screens, and reading what the main screen shows. */
abstract class MainFlows extends AppTest {

    /** Starts the app: SplashActivity (which has AppService fetch the update values), then the intro. */
    static IntroFinalActivity startApp() {
        splashWithRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return (IntroFinalActivity) nextScreen();
    }

    /** SplashActivity, and the wait until the AppService it binds has stored the server's update values. */
    static void splashWithRefresh() {
        SettingModel settings = Provider.getInstance(RuntimeEnvironment.getApplication()).provideSettingModel();
        settings.setUpdateVersion(0); // none stored yet
        launch(SplashActivity.class);
        waitFor(() -> settings.getUpdateVersion() != 0);
    }

    /** The next start of the app, logged in: splash (AppService again), then the main screen. */
    static MainActivity restart() {
        splashWithRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return (MainActivity) nextScreen();
    }

    /** From the app's start to the child login screen. */
    static ChildAuthActivity childLoginScreen() {
        click(startApp().binding.skip);
        return (ChildAuthActivity) nextScreen();
    }

    /** Mom signs up, is activated by the admin and logs in on AuthActivity: MainActivity. */
    MainActivity loginParent() {
        click(((ActivityChildAuthBindingImpl) childLoginScreen().binding).mboundView3);
        AuthActivity auth = (AuthActivity) nextScreen();
        signUpAndLogIn(auth);
        return (MainActivity) nextScreen();
    }

    /**
     * On her own phone (the app's API with her headers) Mom signs in with Google and adds the
     * child "kid"; on this phone the kid logs in with the code from the app's start: MainActivity.
     */
    MainActivity loginChild() {
        String[] momId = {""};
        OkHttpClient momsPhone = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()
                .newBuilder().header("typeUser", "parent").header("id", momId[0]).build())).build();
        API api = new Retrofit.Builder().baseUrl(server.apiUrl()).client(momsPhone)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(API.class);
        LoginModel mom = new LoginModel();
        mom.setEmail("mom@mail.example");
        mom.setName("Mom");
        mom.setImage("http://media.example/mom.png");
        mom.setRegType("google");
        momId[0] = api.registerParent(mom).blockingGet().getData().getAsJsonObject("info").get("id").getAsString();
        String code = api.addChild(null, RequestBody.create(MediaType.parse("text/plain"), "{\"userName\":\"kid\"}"), null)
                .blockingGet().getData().get("code").getAsString();
        ChildAuthActivity child = childLoginScreen();
        type(child.binding.nameET, "kid");
        type(child.binding.codeET, code);
        click(child.binding.login);
        waitFor(child::isFinishing);
        return (MainActivity) nextScreen();
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        return null;
    }

    /** Opens the profile tab's options menu and picks the item at this position. */
    static void menu(MainActivity main, int position) {
        click(((SettingFragmentBindingImpl) fragment(main, SettingFragment.class).binding).mboundView3);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = find(content, ListView.class);
        list.performItemClick(list, position, list.getItemIdAtPosition(position));
        idle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The hardware Back key. */
    static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The dialog on screen that shows this line of text, or null. */
    static MaterialDialog shown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && ("\n" + texts(d.getWindow().getDecorView())).contains("\n" + text + "\n"))
                return (MaterialDialog) d;
        return null;
    }

    /** The name of the last event the analytics stand-in got among those starting with prefix. */
    static String lastEvent(String prefix) {
        String last = null;
        for (Pair<String, Bundle> e : FirebaseAnalytics.getInstance(null).getLoggedEvents())
            if (e.first.startsWith(prefix))
                last = e.first;
        return last;
    }

    static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }
}
