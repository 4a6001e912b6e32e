/*
 * Each test uses the RunFlows helpers. plan puts a family and a challenge on the server,
 * childLogin reaches the child's list, openRun starts the run screen and its service, and fix,
 * walk, start and touch drive the run. The screens (the challenge row, RunChallengeActivity,
 * ResultActivity and the history tab) are checked through Robolectric shadows of dialogs, started
 * activities, location and connectivity. The outcome is then read back from the server with
 * heldByServer, or from the local repository. heldByServer reads the first challenge only, so each
 * test plans exactly one.
 */
package io.ralbevio.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import io.ralbevio.R;
import io.ralbevio.enums.CODE;
import io.ralbevio.page.main.challenge.child.ChallengeChildFragment;
import io.ralbevio.page.main.plans.PlansFragment;
import io.ralbevio.page.run_challenge.RunChallengeActivity;
import io.ralbevio.page.run_challenge.result.ResultActivity;
import io.ralbevio.model.Challenge;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A child's active challenges, running one (start refusals, milestones, steps, hold to stop) and
 * finishing it (done, not complete, possible fraud, photo, sent or kept offline).
 */
public class RunChallengeTest extends RunFlows {
    /** 50 m north and 40 m east of the start: off the straight route to the checkpoint */
    static final LatLng ASIDE = new LatLng(55.67645, 12.56864);

    @Test
    public void activeChallengeRowOpensTheRunScreen() {
        // Dated today, one way, no photo required; the returned server id is checked later against
        // the "id" extra of the started run screen.
        int id = plan(new Date(), false, false);
        ChallengeChildFragment list = childLogin();
        // texts flattens every TextView of the row into one newline-separated string, so each
        // contains check below works wherever the field sits in the layout.
        String row = texts(row(list));
        // The same pattern plan uses to write the challenge date, so the row must show today's
        // date as plan stored it.
        for (String shown : new String[]{new java.text.SimpleDateFormat("yyyy/MM/dd").format(new Date()),
                "00:00 - 23:59", "Home", "Park", "Ice cream", "Rex", "one way"})
            assertTrue(shown + " in " + row, row.contains(shown));
        // The map URL carries START's coordinates (55.676, 12.568), the first milestone plan gave
        // the challenge.
        assertTrue(list.adapter.items.get(0).getMapImageUrl().contains("55.676,12.568"));
        // The map view is found by position, as the second child of the row's first child group; a
        // change to the row layout breaks this cast.
        ImageView map = (ImageView) ((ViewGroup) ((ViewGroup) row(list)).getChildAt(0)).getChildAt(1);
        waitFor(() -> map.getDrawable() != null); // the static map, from the stand-in server

        // With the GPS provider off, the run button only shows the high-accuracy dialog and starts
        // no activity.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(row(list).findViewById(R.id.run));
        assertShown("high accuracy");
        assertNull(shadowOf(app).getNextStartedActivity());

        // Once GPS is back on, the same button opens the run screen with the challenge's server
        // id.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(row(list).findViewById(R.id.run));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RunChallengeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("id", 0));
    }

    @Test
    public void wholeRunEndsWithTheResultOnTheServer() throws IOException {
        // Out and back, with a photo required: the route ends where it began, and the result
        // screen refuses to send without an image.
        plan(new Date(), true, true);
        openRun(childLogin());
        assertShown("Suggestions");
        // The suggestions dialog comes first; dismissing it lets the parent's note dialog show
        // next.
        click(ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive));
        assertShown("Walk with Rex"); // the parent's note
        // openRun started the service, and it runs in the foreground during the run.
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
        start(null);
        // The first leg of the route leads to CHECK, the milestone after START.
        assertEquals(CHECK.latitude, run.vm.myRoute.routes[0].legs[0].endLocation.lat, 1e-6);
        run.onBackPressed();
        // Back during a run does not close the screen.
        assertFalse(run.isFinishing());

        // 5 s of 2 Hz sway gives about 10 swings, which is why step_count is later only required
        // to be at least 5.
        walk(5);
        fix(START);
        fix(ASIDE);
        // Dialogs already shown are counted, so the loop below checks only those opened by the
        // CHECK fix.
        int shown = ShadowDialog.getShownDialogs().size();
        fix(CHECK);
        for (Dialog d : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size()))
            assertFalse(texts(d.getWindow().getDecorView()).contains(app.getString(R.string.return_to_start_point_message)));
        assertShown(app.getString(R.string.get_new_checkpoint_message));
        // FINISH, then CHECK and START on the way back; the START fix ends the run and opens the
        // result screen.
        for (LatLng at : new LatLng[]{FINISH, CHECK, START})
            fix(at);
        ResultActivity result = (ResultActivity) nextScreen();
        // The result screen loads its challenge asynchronously, so status and markers are read
        // only after it arrives.
        waitFor(() -> result.challenge != null);
        assertEquals("DONE", result.status.get());
        // 3 milestones, 4 outward fixes (START, ASIDE, CHECK, FINISH) and 3 return points (FINISH
        // once more, CHECK, START) give 10.
        assertEquals(3 + 4 + 3, result.mMap.getMarkers().size()); // milestones, route out and back

        // imageForce is on, so sending without a photo opens a dialog asking for one, which is
        // closed.
        click(result.binding.btn); // the photo is required
        Dialog askForPhoto = ShadowDialog.getLatestDialog();
        click(askForPhoto.findViewById(R.id.close));
        click(result.binding.addIMG);
        // The crop request is captured so that its result can be delivered by hand below.
        Intent crop = shadowOf(result).getNextStartedActivityForResult().intent;
        File photo = new File(app.getCacheDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 JPEG in the cache directory serves as the cropped image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(result).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(result.binding.btn);
        // The send finished once a dialog other than the photo request shows a close button.
        waitFor(() -> ShadowDialog.getLatestDialog() != askForPhoto && ShadowDialog.getLatestDialog().findViewById(R.id.close) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        assertTrue(result.isFinishing());

        JsonObject held = heldByServer();
        // 5 is the status the server's ranking counts as done.
        assertEquals(5, held.get("status").getAsInt());
        assertTrue(held.get("step_count").getAsInt() >= 5);
        assertTrue(held.get("duration").getAsDouble() > 0);
        // Matches the 4 outward and 3 return points counted in the markers above.
        assertEquals(4, held.getAsJsonArray("childRoute").size());
        assertEquals(3, held.getAsJsonArray("childRouteReturn").size());
        assertTrue(held.has("missionImage"));
    }

    @Test
    public void startIsRefusedAwayFromTheStartOfflineWithoutGpsAndOutOfItsDay() {
        // 86400000 ms is one day, so the challenge is tomorrow; only the server's date check can
        // refuse it, and it is the last refusal reached.
        plan(new Date(System.currentTimeMillis() + 86400000L), false, false);
        openRun(childLogin());
        // FINISH is 200 m north of START, too far to start.
        fix(FINISH);
        start("Get closer to start point");
        fix(START);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored after the offline check.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The app learns of the change only through the connectivity broadcast, and idle lets the
        // banner update.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.VISIBLE, run.binding.noNetwork.getVisibility());
        // Offline, the start is refused with the no-connection message.
        start(CODE.E_500.message);
        shadowOf(cm).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.GONE, run.binding.noNetwork.getVisibility());
        shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A network fix at the same place proves the refusal below depends on the GPS provider and
        // not on having any location.
        shadowOf(gps).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, gps.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        start("Location is disable");
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // All local checks now pass, so the server's answer for a challenge dated tomorrow is the
        // refusal.
        start(CODE.E_602.message);
        assertFalse(run.vm.started.getValue());
    }

    @Test
    public void holdingStopsANotCompleteRunThatIsKeptOfflineWhenItCannotBeSent() {
        int id = plan(new Date(), false, false);
        ChallengeChildFragment list = childLogin();
        openRun(list);
        start(null);
        fix(START);
        // A DOWN with no UP, held for 6 s of main-looper time, is the hold that stops a running
        // challenge.
        touch(run.binding.btn, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ResultActivity result = (ResultActivity) nextScreen();
        waitFor(() -> result.challenge != null);
        // Stopped at START, before any checkpoint.
        assertEquals("NOT COMPLETED", result.status.get());

        // With the server down, sending fails with the no-connection message.
        server.stop();
        click(result.binding.btn);
        waitFor(() -> lastDialogText().contains(CODE.E_500.message));
        // the no-connection dialog, under the alert
        ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2)
                .findViewById(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive).performClick();
        // After the positive button of the no-connection dialog, the result is kept locally and
        // the screen closes.
        idle();
        assertTrue(result.isFinishing());
        // Status 9 is how the local repository marks the kept result; the history row below is
        // matched by the same value.
        waitFor(() -> Provider.getInstance(app).provideSettingREPO().GetChallengeById(id).blockingGet().getStatus() == 9);

        // the history row opens it again, to be sent later
        for (Fragment f : list.getActivity().getSupportFragmentManager().getFragments())
            if (f instanceof PlansFragment) {
                PlansFragment history = (PlansFragment) f;
                // The row is clicked only once the adapter holds the kept challenge and one row is
                // laid out.
                waitFor(() -> history.adapter.items.get(0).getStatus() == 9 && history.binding.recycler.getChildCount() == 1);
                click(history.binding.recycler.getChildAt(0));
            }
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), again.getComponent().getClassName());
        // The history row reopens the result screen for the same challenge, so it can be sent
        // later.
        assertEquals(id, again.getIntExtra("id", 0));
    }

    @Test
    public void tooFastBetweenFixesIsPossibleFraud() {
        int id = plan(new Date(), false, false);
        openRun(childLogin());
        start(null);
        // 136 m in a moment, to 36 m past the checkpoint
        for (LatLng at : new LatLng[]{START, new LatLng(55.67726, 12.568), FINISH})
            fix(at);
        ResultActivity result = (ResultActivity) nextScreen();
        waitFor(() -> result.challenge != null);
        // The second fix lands 136 m from START, at a speed the result screen judges as possible
        // fraud.
        assertEquals("FRAUD POSSIBILITY", result.status.get());
        click(result.binding.btn);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.close) != null);
        // The server holds status 8 for this result.
        assertEquals(8, heldByServer().get("status").getAsInt());

        // a round trip back at a walk, with the times as the service keeps them: one per fix, and
        // the finish's once more when turning back
        SettingRepo repo = Provider.getInstance(app).provideSettingREPO();
        // The local copy is rewritten with a plausible route, and the status is judged again from
        // the stored points and times alone.
        Challenge c = repo.GetChallengeById(id).blockingGet();
        c.setReturnToStart(true);
        c.setChildRoute(Arrays.asList(START, CHECK, FINISH));
        c.setChildRouteReturn(Arrays.asList(FINISH, new LatLng(55.67645, 12.568), START));
        // Six times for six points: 60 s per 100 m out, FINISH again 1 ms later, then about 150 m
        // in 60 s and the last 50 m in 15 s.
        long t = System.currentTimeMillis();
        c.setChildRouteLatLngTime(Arrays.asList(new Date(t), new Date(t + 60000), new Date(t + 120000),
                new Date(t + 120001), new Date(t + 180000), new Date(t + 195000)));
        repo.AddChallenge(c);
        // AddChallenge writes asynchronously; the read-back of returnToStart shows the write is
        // done.
        waitFor(() -> repo.GetChallengeById(id).blockingGet().isReturnToStart());
        // A fresh result screen opened straight from the id judges only the stored data, and gives
        // DONE.
        ResultActivity walked = Robolectric.buildActivity(ResultActivity.class,
                new Intent(app, ResultActivity.class).putExtra("id", id)).setup().get();
        waitFor(() -> walked.challenge != null);
        assertEquals("DONE", walked.status.get());
    }

    JsonObject heldByServer() {
        // The saved user id is the logged-in child's, and it is parsed as the child id for
        // getChildChallenge.
        String child = Provider.getInstance(app).provideSettingModel().getUserId();
        return Provider.getInstance(app).provideApi().getChildChallenge(Integer.parseInt(child)).blockingGet()
                .getData().getAsJsonArray("challenge").get(0).getAsJsonObject();
    }

    /**
     * Depth-first: a TextView (buttons included) gives its own text and a line break, a group
     * gives its children's texts in order, and any other view gives an empty string.
     */
    static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return all.toString();
    }
}
