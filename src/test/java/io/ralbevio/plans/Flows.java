package io.ralbevio.plans;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import io.ralbevio.AppTest;
import io.ralbevio.adapter.PlansAdapter;
import io.ralbevio.api.API;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.plans.PlansFragment;
import io.ralbevio.page.splash.SplashActivity;
import io.ralbevio.repository.Provider;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** A parent's and a child's way to the history tab, and what a parent's or a child's other screens send to the server. */
abstract class Flows extends AppTest {
    static final List<LatLng> MILESTONES = Arrays.asList(new LatLng(55.676, 12.55), new LatLng(55.68, 12.56),
            new LatLng(55.684, 12.565));
    static final String TOMORROW = LocalDate.now().plusDays(1).toString().replace('-', '/');

    static API api() {
        return Provider.getInstance(RuntimeEnvironment.getApplication()).provideApi();
    }

    static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** The user granted what MainActivity and its tabs ask for before. */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A parent signs up, is activated and logs in (AuthActivity), then adds a child, a pet and a gift. */
    void parentWithChild() {
        AuthActivity auth = launch(AuthActivity.class);
        signUpAndLogIn(auth);
        nextScreen();
        Child child = new Child();
        child.setUserName("Kim");
        kid = new Gson().fromJson(api().addChild(null, text(GsonUtils.toJson(child)), null).blockingGet().getData(), Child.class);
        pet = new Gson().fromJson(api().addPet(null, text("Rex")).blockingGet().getData(), Pet.class);
        gift = new Gson().fromJson(api().addGift(null, text("Ice cream")).blockingGet().getData(), Gift.class);
    }

    Child kid;
    Pet pet;
    Gift gift;

    /** NewChallenge with what AddChallengeVM.save sends. */
    Challenge plan(String date, String range) {
        Challenge c = new Challenge();
        c.setChild(kid);
        c.setPets(Collections.singletonList(pet));
        c.setGift(gift);
        c.setMilestone(MILESTONES);
        c.setStartAddress("Home");
        c.setEndAddress("Park");
        c.setDate(date);
        c.setRange(range);
        c.setNote("take water");
        c.setId(api().addChallenge(c).blockingGet().getData().get("id").getAsInt());
        return c;
    }

    /** CompleteChallenge with what ResultVM.send sends after a run (photo: null or a JPEG). */
    static void complete(Challenge c, int status, List<LatLng> route, List<LatLng> back, RequestBody photo) {
        c.setStatus(status);
        c.setChildRoute(route);
        c.setChildRouteReturn(back);
        c.setStep_count(1234);
        c.setDuration(3725);
        c.setChileRouteDistance(1.5f);
        api().completeChallenge(photo, text(GsonUtils.toJson(c))).blockingGet();
    }

    /** The app starts again (SplashActivity); AppService.getData stores what the server holds. */
    static MainActivity restart() {
        launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return (MainActivity) nextScreen();
    }

    /** Tab 1, "History", once it lists this many rows. */
    static PlansFragment history(MainActivity main, int rows) {
        main.navigationTabBar.setModelIndex(1);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PlansFragment) {
                PlansFragment history = (PlansFragment) f;
                waitFor(() -> history.adapter != null && history.adapter.getItemCount() == rows);
                return history;
            }
        throw new AssertionError("no history tab");
    }

    /** The row of the challenge with this id, laid out as on screen. */
    static PlansAdapter.MyViewHolder row(PlansFragment history, int id) {
        RecyclerView list = history.binding.recycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < history.adapter.items.size(); i++)
            if (history.adapter.items.get(i).getId() == id) {
                PlansAdapter.MyViewHolder row = (PlansAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(i);
                row.binding.executePendingBindings(); // as the next frame would
                return row;
            }
        throw new AssertionError("no row for challenge " + id);
    }
}
