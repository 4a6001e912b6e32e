package io.ralbevio.family;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.ralbevio.AppTest;
import io.ralbevio.databinding.SettingFragmentBindingImpl;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.setting.SettingFragment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Mom signs up on AuthActivity; her family is put on the stand-in server as her app (and her
 * child's app) would send it; she logs in and opens the profile tab's rows.
 */
abstract class Family extends AppTest {
    AuthActivity auth;
    int mom;

    /** Mom signs up and the admin activates her; the login screen waits in login mode. */
    void signUp() {
        auth = launch(AuthActivity.class);
        mom = signUp(auth);
    }

    /** Mom logs in; returns the profile tab's binding. */
    SettingFragmentBindingImpl profile() {
        click(auth.binding.login);
        waitFor(auth::isFinishing);
        MainActivity main = (MainActivity) nextScreen();
        main.viewPager.setCurrentItem(3);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof SettingFragment)
                return (SettingFragmentBindingImpl) ((SettingFragment) f).binding;
        throw new AssertionError("no profile tab");
    }

    /** A posted request's data, as the app with these headers would send it. */
    JsonObject call(String typeUser, int id, String path, RequestBody body) {
        Request r = new Request.Builder().url(server.apiUrl() + path).post(body)
                .header("typeUser", typeUser).header("id", "" + id).build();
        try (okhttp3.Response res = new OkHttpClient().newCall(r).execute()) {
            JsonObject o = new JsonParser().parse(res.body().string()).getAsJsonObject();
            assertTrue(o.toString(), o.get("status").getAsBoolean());
            return o.getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    JsonObject send(String path, String part, String value) {
        return call("parent", mom, path, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(part, value).build());
    }

    JsonObject addChild(String userName) {
        return send("AddChild", "data", "{\"userName\":\"" + userName + "\",\"gender\":\"girl\"}");
    }

    /** Mom's app plans a challenge for this child; returns its id. */
    int challenge(int kid, String date) {
        return call("parent", mom, "NewChallenge", json("{\"child\":{\"id\":" + kid + "},\"startDate\":\"" + date
                + "\",\"range\":\"10:00 - 11:00\",\"status\":0,\"milestone\":[{\"latitude\":1,\"longitude\":1},{\"latitude\":1,\"longitude\":1.01}]}"))
                .get("id").getAsInt();
    }

    /** The child's app sends the challenge's result. */
    void complete(int kid, int id, int status, double km) {
        call("child", kid, "CompleteChallenge", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data",
                "{\"id\":" + id + ",\"status\":" + status + ",\"chileRouteDistance\":" + km + ",\"step_count\":100}").build());
    }

    static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /** Mom's children, gifts and pets on the server, as her app's background refresh gets them. */
    JsonObject onServer() {
        return call("parent", mom, "getChallengeInfo", new FormBody.Builder().build());
    }

    /** The screen a row of the profile tab opens. */
    static Activity open(View row) {
        click(row);
        return nextScreen();
    }

    /** The intent the app started last. */
    static Intent next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", i != null);
        return i;
    }

    /** Picks this item of the list dialog shown last. */
    static void pickItem(int position) {
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        row(items, position).itemView.performClick();
        idle();
    }

    /** Lays a list out and returns the view holder at this position. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }
}
