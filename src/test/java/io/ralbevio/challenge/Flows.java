package io.ralbevio.challenge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.ralbevio.AppTest;
import io.ralbevio.R;
import io.ralbevio.model.Child;
import io.ralbevio.model.Gift;
import io.ralbevio.model.Pet;
import io.ralbevio.page.add_challenge.AddChallengeActivity;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.challenge.ChallengeFragment;
import io.ralbevio.repository.SettingRepo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The parent's way from the app's start to the challenge tab, and the user's gestures there. */
abstract class Flows extends AppTest {
    ActivityController<MainActivity> controller;
    MainActivity main;
    ChallengeFragment tab;
    /** The map the user sees and drags. */
    GoogleMap map;

    /** Signs a parent up, activates and logs in: MainActivity on tab 0, ChallengeFragment. */
    void parentOnMap() {
        AuthActivity auth = launch(AuthActivity.class);
        signUpAndLogIn(auth);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        findTab();
    }

    void findTab() {
        idle();
        main = controller.get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChallengeFragment) {
                tab = (ChallengeFragment) f;
            } else if (f instanceof SupportMapFragment) {
                ((SupportMapFragment) f).getMapAsync(m -> map = m);
            }
        }
        idle();
    }

    /** Children (with a pet and a gift each) made through the app's API client and kept in Room, as the add screens do. */
    void family(String... kids) {
        SettingRepo repo = SettingRepo.getInstance(main);
        Gson gson = new Gson();
        for (String name : kids) {
            Child child = new Child();
            child.setUserName(name);
            repo.AddChild(gson.fromJson(repo.api.addChild(null, text(gson.toJson(child)), null).blockingGet().getData(), Child.class));
            repo.AddPet(gson.fromJson(repo.api.addPet(null, text("pet of " + name)).blockingGet().getData(), Pet.class));
            repo.AddGift(gson.fromJson(repo.api.addGift(null, text("gift for " + name)).blockingGet().getData(), Gift.class));
        }
        waitFor(() -> repo.GetChildsList().size() == kids.length);
    }

    static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** Drags the map so that its centre is at lat, lng. */
    void moveTo(double lat, double lng) {
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
        idle();
    }

    /** Drags the map there and taps the button (milestone or startFinish). */
    void point(double lat, double lng, View button) {
        moveTo(lat, lng);
        tap(button);
    }

    /** A finger's tap: reaches only a shown, clickable view. */
    static void tap(View view) {
        assertTrue("not shown", view.isShown());
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Route from the map's start to finish, then "next": the AddChallengeActivity that opens. */
    AddChallengeActivity route(double lat, double lng) {
        point(lat, lng, tab.binding.startFinish);
        point(lat + 0.01, lng, tab.binding.startFinish);
        tap(tab.binding.next);
        return (AddChallengeActivity) nextScreen();
    }

    static void positive() {
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    /** Row i of a pick dialog's list. */
    static View row(AddChallengeActivity add, String tag, int i) {
        RecyclerView list = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(R.id.recycler);
        // the list comes from a Room query answered in the background
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }

    /** Today in the date picker that the date row opens. */
    static void pickToday(AddChallengeActivity add, View dateRow) {
        click(dateRow);
        DatePickerDialog picker = (DatePickerDialog) add.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar now = Calendar.getInstance();
        picker.onDayOfMonthSelected(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        click(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    /** Sets the range picker that the time row opens to start h:m, end eh:em and presses OK. */
    static void pickTime(View timeRow, int... hm) {
        click(timeRow);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), pickers);
        for (int i = 0; i < 4; i++) {
            pickers.get(i).setValue(hm[i]);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
