package io.ralbevio.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import io.ralbevio.AppTest;
import io.ralbevio.R;
import io.ralbevio.api.API;
import io.ralbevio.databinding.ActivityLoginBindingImpl;
import io.ralbevio.databinding.ItemRankingBinding;
import io.ralbevio.databinding.RankingFragmentBindingImpl;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.ranking.RankingFragment;
import io.ralbevio.page.share.ChildFragment;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Rankings and friends (jobs 27-30) from the app's start: mom adds ava and ben, each child runs a
 * challenge (ava 2.5 km, ben 4 km) and sends it as its own app would, then a user opens the ranking
 * tab. The order comes from the stand-in server's GetRanking, so ben is first although added last.
 */
public class RankingTest extends AppTest {
    static final String MOM = "mom@mail.example";

    /** The screen's static state survives between tests as Robolectric keeps classes loaded. */
    @Before
    public void noRankingScreenYet() {
        RankingFragment.binding = null;
        RankingFragment.mViewModel = null;
        RankingFragment.childId = 0;
    }

    @Test
    public void parentSeesTheRanking() {
        twoChildrenRanked();
        RankingFragmentBindingImpl b = momOpensRanking();
        assertEquals("ava", b.mboundView4.getText().toString());
        assertEquals("2.5k", b.mboundView5.getText().toString());
        assertRow(0, "1", "ben", R.color.orange);
        assertRow(1, "2", "ava", R.color.red);
        for (TextView tab : new TextView[]{b.monthTab, b.weekTab}) {
            click(tab);
            assertRow(0, "1", "ben", R.color.orange);
        }
        click(b.friendTab);
        assertEquals(0, rows());
        assertEquals(View.GONE, b.searchBox.getVisibility());
        addChild(api(), "cy");
        click(b.refresh);
        waitFor(() -> rows() == 3);
        assertRow(2, "3", "cy", R.color.orange);
    }

    @Test
    public void parentWithoutChildrenSeesThePlaceholder() {
        momLogsIn(true);
        ((MainActivity) nextScreen()).viewPager.setCurrentItem(2);
        RankingFragmentBindingImpl b = ranking();
        waitFor(() -> b.mboundView4.getText().toString().equals("not found"));
        assertEquals(0, rows());
    }

    @Test
    public void parentSwitchesTheRankedChild() {
        Child[] kids = twoChildrenRanked();
        assertTrue(api().addFriend("ava").blockingGet().getStatus()); // on ben's app
        RankingFragmentBindingImpl b = momOpensRanking();
        click(b.mboundView2);
        ChildFragment picker = (ChildFragment) ((FragmentActivity) RankingFragment.activity).getSupportFragmentManager().findFragmentByTag("chooseChild");
        waitFor(() -> laidOut(picker.binding.recycler).getChildCount() == 2);
        click(picker.binding.recycler.getChildAt(1));
        waitFor(() -> b.mboundView4.getText().toString().equals("ben") && b.mboundView6.getText().toString().equals("1"));
        assertEquals("4k", b.mboundView5.getText().toString());
        waitFor(() -> RankingFragment.childId == kids[1].getId() && rows() == 2);
        assertRow(0, "1", "ben", R.color.red);
        assertRow(1, "2", "ava", R.color.orange);
        click(b.friendTab);
        assertEquals(1, rows());
        assertRow(0, "1", "ava", R.color.orange);
    }

    @Test
    public void childAddsAFriendByName() {
        twoChildrenRanked();
        RankingFragmentBindingImpl b = benOpensRanking();
        click(b.friendTab);
        assertEquals(View.VISIBLE, b.searchBox.getVisibility());
        type(b.editText, "zed");
        click(b.add);
        waitFor(() -> lastDialogText().contains(CODE.E_609.getMessage()));
        type(b.editText, "ava");
        click(b.add);
        waitFor(() -> lastDialogText().contains(string(R.string.new_friend_added)));
        assertEquals("", b.editText.getText().toString());
        friendTabShows(b, 1);
        assertRow(0, "1", "ava", R.color.orange);
        type(b.editText, "ava");
        click(b.add);
        waitFor(() -> lastDialogText().contains(CODE.E_610.getMessage()));
    }

    @Test
    public void childAddsAndRemovesAFriendFromARow() {
        twoChildrenRanked();
        RankingFragmentBindingImpl b = benOpensRanking();
        assertEquals(View.GONE, row(0).add.getVisibility());
        click(row(1).add);
        waitFor(() -> lastDialogText().contains(string(R.string.added_to_your_friend)));
        friendTabShows(b, 1);
        assertRow(0, "1", "ava", R.color.orange);
        click(row(0).add);
        waitFor(() -> lastDialogText().contains(string(R.string.remove_from_your_friend)));
        friendTabShows(b, 0);
    }

    /** The reload after a change shows the all tab when it arrives: back to the friend tab until it has n rows. */
    static void friendTabShows(RankingFragmentBindingImpl b, int n) {
        waitFor(() -> {
            click(b.friendTab);
            return rows() == n;
        });
    }

    /** Mom logs in again (the children have logged in on this device) and opens the ranking tab. */
    RankingFragmentBindingImpl momOpensRanking() {
        signOut();
        momLogsIn(false);
        return opensRanking();
    }

    /** Ben, logged in last (before his run), opens the ranking tab; the server's info updates his header. */
    static RankingFragmentBindingImpl benOpensRanking() {
        RankingFragmentBindingImpl b = opensRanking();
        waitFor(() -> b.mboundView6.getText().toString().equals("1"));
        assertEquals("4k", b.mboundView5.getText().toString());
        assertEquals("5k", b.mboundView7.getText().toString());
        return b;
    }

    static RankingFragmentBindingImpl opensRanking() {
        ((MainActivity) nextScreen()).viewPager.setCurrentItem(2);
        RankingFragmentBindingImpl b = ranking();
        waitFor(() -> rows() == 2);
        return b;
    }

    /** Signs mom up (activated by the admin) or logs her in through AuthActivity; MainActivity is next. */
    void momLogsIn(boolean signUp) {
        AuthActivity auth = launch(AuthActivity.class);
        type(auth.binding.emailET, MOM);
        type(auth.binding.passwordET, "secret");
        if (signUp) {
            type(auth.binding.nameET, "Mom");
            click(auth.binding.login);
            waitFor(() -> auth.vm.isLogin.get());
            server.admin("activate", "email", MOM);
        } else {
            click(((ActivityLoginBindingImpl) auth.binding).mboundView10);
        }
        click(auth.binding.login);
        waitFor(auth::isFinishing);
    }

    /**
     * Mom signs up and adds ava and ben with a challenge each through the app's API client; then
     * each child logs in on ChildAuthActivity and completes its challenge (ava 2.5 km, ben 4 km).
     * Ben stays logged in, his MainActivity next.
     */
    Child[] twoChildrenRanked() {
        momLogsIn(true);
        API api = api();
        Child[] kids = {addChild(api, "ava"), addChild(api, "ben")};
        int[] challenges = {newChallenge(api, kids[0]), newChallenge(api, kids[1])};
        for (int i = 0; i < 2; i++) {
            signOut();
            ChildAuthActivity login = launch(ChildAuthActivity.class);
            type(login.binding.nameET, kids[i].getUserName());
            type(login.binding.codeET, kids[i].getUserCode());
            click(login.binding.login);
            waitFor(login::isFinishing);
            SettingRepo repo = Provider.getInstance(login).provideSettingREPO();
            int id = challenges[i];
            // the login stores the challenges in Room on the repo's own thread
            waitFor(() -> repo.GetChallengeById(id).toMaybe().onErrorComplete().blockingGet() != null);
            Challenge done = repo.GetChallengeById(id).blockingGet();
            done.setStatus(5);
            done.setChileRouteDistance(i == 0 ? 2.5f : 4f);
            done.setStep_count(i == 0 ? 3000 : 5000);
            assertTrue(api.completeChallenge(null, text(GsonUtils.toJson(done))).blockingGet().getStatus());
        }
        return kids;
    }

    static API api() {
        return Provider.getInstance(RuntimeEnvironment.getApplication()).provideApi();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static Child addChild(API api, String name) {
        Child child = new Child();
        child.setUserName(name);
        return new Gson().fromJson(api.addChild(null, text(GsonUtils.toJson(child)), null).blockingGet().getData(), Child.class);
    }

    /** A challenge as AddChallengeVM.save sends it: start and finish, addresses, no pet or gift chosen. */
    static int newChallenge(API api, Child child) {
        Challenge challenge = new Challenge();
        challenge.setChild(child);
        challenge.setMilestone(Arrays.asList(new LatLng(55.67, 12.55), new LatLng(55.69, 12.57)));
        challenge.setStartAddress("Home");
        challenge.setEndAddress("Park");
        Pet pet = new Pet();
        pet.setName("select pet");
        challenge.setPets(Collections.singletonList(pet));
        Gift gift = new Gift();
        gift.setText("select gift");
        challenge.setGift(gift);
        challenge.setDate("2030/01/01");
        challenge.setRange("08:00 - 09:00");
        return api.addChallenge(challenge).blockingGet().getData().get("id").getAsInt();
    }

    static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** The app's logout (profile menu): local tables and the user cleared. */
    static void signOut() {
        SettingModel settings = Provider.getInstance(RuntimeEnvironment.getApplication()).provideSettingModel();
        settings.signOut();
        waitFor(() -> settings.getUserId().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static RankingFragmentBindingImpl ranking() {
        waitFor(() -> RankingFragment.binding != null && RankingFragment.mViewModel != null);
        return (RankingFragmentBindingImpl) RankingFragment.binding;
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    static int rows() {
        return laidOut(RankingFragment.binding.recycler).getChildCount();
    }

    static ItemRankingBinding row(int i) {
        return DataBindingUtil.getBinding(laidOut(RankingFragment.binding.recycler).getChildAt(i));
    }

    /** Rank number, name, colour of the name (red marks the own row) and a medal (all are in the top three). */
    static void assertRow(int i, String rank, String name, int nameColor) {
        ItemRankingBinding row = row(i);
        assertEquals(rank, row.ranking.getText().toString());
        assertEquals(name, row.userName.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getColor(nameColor), row.userName.getCurrentTextColor());
        waitFor(() -> row.level.getDrawable() != null);
    }
}
