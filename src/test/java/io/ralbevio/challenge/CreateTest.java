/*
 * Plans a two-point route, fills the challenge details form, and checks the challenge the app
 * sends and stores. A second test checks that each empty or wrong field blocks saving with its own
 * message. FedGeocoder holds one place at each route point, so the form's start and end addresses
 * come from reverse lookups. The sent challenge is read back from the API for the child and
 * compared field by field through one joined string. It is then looked up again in the local store
 * by its server id.
 */
package io.ralbevio.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityAddChallengeBindingImpl;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.page.add_challenge.AddChallengeActivity;
import io.ralbevio.page.main.challenge.ChallengeFragment;
import io.ralbevio.repository.SettingRepo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: the details of a planned route, sent as a new challenge. */
@Config(shadows = FedGeocoder.class)
public class CreateTest extends Flows {

    @Test
    public void createChallenge() {
        FedGeocoder.place("1 Start Street", 55.0, 12.0);
        FedGeocoder.place("9 End Street", 55.01, 12.0);
        parentOnMap();
        family("kid1");
        AddChallengeActivity add = route(55.0, 12.0);
        // Closes the dialog shown when the form opens, so the clicks below reach the form.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        ActivityAddChallengeBindingImpl b = (ActivityAddChallengeBindingImpl) add.binding;
        // The address fields are filled asynchronously from the geocoder, so both are awaited
        // before being read.
        waitFor(() -> b.mboundView5.length() > 0 && b.mboundView7.length() > 0);
        assertEquals("1 Start Street", b.mboundView5.getText().toString());
        assertEquals("9 End Street", b.mboundView7.getText().toString());
        // With only one child in the family it is already chosen; compare the "select child" text
        // in refusals, where there are two.
        assertEquals("kid1", b.userName.getText().toString());
        click(b.mboundView15);
        click(row(add, "choosePet", 0));
        click(b.mboundView13);
        click(row(add, "chooseGift", 0));
        pickToday(add, b.mboundView9);
        // Start 9:05 and end 11:30 end up as the range "09:05 - 11:30", zero-padded.
        pickTime(b.mboundView11, 9, 5, 11, 30);
        type(b.mboundView17, "Take water");
        tap(b.mboundView18);
        tap(b.mboundView19);
        tap(b.save);
        waitFor(add::isFinishing);

        SettingRepo repo = SettingRepo.getInstance(main);
        Child kid = repo.GetChildsList().get(0);
        JsonObject sent = repo.api.getChildChallenge(kid.getId()).blockingGet().getData()
                .getAsJsonArray("challenge").get(0).getAsJsonObject();
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        // Fields in order: start and end address, today's date as yyyy/MM/dd, range, message, the
        // two toggles tapped above, first pet name, gift text, and a milestone count of 2; route()
        // set two points.
        assertEquals("1 Start Street|9 End Street|" + today + "|09:05 - 11:30|Take water|true|true|pet of kid1|gift for kid1|2",
                String.join("|", sent.get("startAddress").getAsString(), sent.get("endAddress").getAsString(),
                        sent.get("startDate").getAsString(), sent.get("range").getAsString(), sent.get("msg").getAsString(),
                        sent.get("imageForce").getAsString(), sent.get("returnToStart").getAsString(),
                        sent.getAsJsonArray("pets").get(0).getAsJsonObject().get("name").getAsString(),
                        sent.getAsJsonObject("gift").get("text").getAsString(), sent.getAsJsonArray("milestone").size() + ""));
        Challenge stored = repo.GetChallengeById(sent.get("id").getAsInt()).blockingGet();
        assertEquals("09:05 - 11:30", stored.getRange());
        assertEquals(kid.getId(), stored.getChild().getId());

        // back on the map: the route is cleared and the challenge_submited dialog is up
        assertEquals(0, map.getMarkers().size());
        assertEquals(0, ChallengeFragment.mViewModel.latLngs.size());
        assertEquals(View.VISIBLE, tab.binding.startFinish.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The checks run in the code's order: child, start address, end address, date, time (end after start). */
    @Test
    public void refusals() {
        parentOnMap();
        family("kid1", "kid2");
        AddChallengeActivity add = route(55.0, 12.0);
        ActivityAddChallengeBindingImpl b = (ActivityAddChallengeBindingImpl) add.binding;
        assertEquals("select child", b.userName.getText().toString());
        String[] said = {add.getString(R.string.select_child), add.getString(R.string.enter_start_address), add.getString(R.string.enter_end_address),
                add.getString(R.string.select_date), add.getString(R.string.select_time)};
        for (String message : said) {
            tap(b.save);
            assertTrue(lastDialogText(), lastDialogText().contains(message));
            // The identity comparison holds because message is the very element of said being
            // iterated. Each branch fills the field the last refusal named, so the next save fails
            // on the next check.
            if (message == said[0]) {
                click(b.mboundView2);
                click(row(add, "chooseChild", 1));
            } else if (message == said[1]) {
                type(b.mboundView5, "Home");
            } else if (message == said[2]) {
                type(b.mboundView7, "Park");
            } else if (message == said[3]) {
                pickToday(add, b.mboundView9);
            }
        }
        // An end of 10:30 before a start of 11:00 is refused by the picker itself, so no time is
        // kept and saving still asks for one.
        pickTime(b.mboundView11, 11, 0, 10, 30);
        assertTrue(lastDialogText().contains(add.getString(R.string.finish_time_bust_bigger)));
        tap(b.save);
        assertTrue(lastDialogText().contains(add.getString(R.string.select_time)));
        assertTrue(!add.isFinishing());
    }
}
