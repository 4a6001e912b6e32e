/*
 * Checks the profile tab's rows for both user types: each of a parent's rows and a child's rows
 * opens a given screen, and a child's parent row opens a dialog with the parent's name and email.
 * The opens helper empties Robolectric's queue of started activities, clicks a row and returns the
 * intent it started. The name helper reduces that intent's target to its simple class name so that
 * screens can be compared as plain strings.
 */
package io.ralbevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import io.ralbevio.R;
import io.ralbevio.databinding.SettingFragmentBindingImpl;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.setting.SettingFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs: the profile tab (header and rows by user type) and the child's parent info. */
public class ProfileTest extends MainFlows {

    @Test
    public void parentRowsOpenTheParentsScreens() {
        MainActivity main = loginParent();
        // The generated view fields are reached by casting the binding to its Impl class;
        // mboundView2 shows the user's name.
        SettingFragmentBindingImpl b = (SettingFragmentBindingImpl) fragment(main, SettingFragment.class).binding;
        assertEquals("Mom", b.mboundView2.getText().toString());
        assertEquals("ChildsActivity", name(opens(b.mboundView4)));
        assertEquals("ParentAccountActivity", name(opens(b.mboundView7)));
        assertEquals("GiftActivity", name(opens(b.mboundView10)));
        assertEquals("PetsActivity", name(opens(b.mboundView13)));
        assertEquals("NotificationActivity", name(opens(b.mboundView16)));
        assertEquals("ConversionActivity", name(opens(b.mboundView19)));
    }

    @Test
    public void childRowsOpenTheChildsScreens() {
        MainActivity main = loginChild();
        SettingFragmentBindingImpl b = (SettingFragmentBindingImpl) fragment(main, SettingFragment.class).binding;
        // For a child the name fills in only after an asynchronous load, so the test polls until
        // it reads kid.
        waitFor(() -> b.mboundView2.getText().toString().equals("kid"));
        Intent statistics = opens(b.mboundView7);
        assertEquals("Statistics", name(statistics));
        // The statistics screen receives the child's own numeric user id as child_id; 0 is the
        // default, so a missing extra fails the check.
        assertEquals(Integer.parseInt(main.settingModel.getUserId()), statistics.getIntExtra("child_id", 0));
        assertEquals("ChildAccountActivity", name(opens(b.mboundView10)));
        assertEquals("NotificationActivity", name(opens(b.mboundView13)));
        assertEquals("ConversionActivity", name(opens(b.mboundView16)));
        // The help row starts a chooser around a view intent and also logs a HELP analytics event.
        Intent help = opens(b.mboundView19).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://stepsapp.example/help", help.getDataString());
        assertEquals("HELP", lastEvent(""));
    }

    @Test
    public void childSeesItsParent() {
        MainActivity main = loginChild();
        click(((SettingFragmentBindingImpl) fragment(main, SettingFragment.class).binding).mboundView4);
        // The parent info dialog is found by the parent's name, which serves as its title.
        MaterialDialog info = shown("Mom");
        assertEquals("mom@mail.example", ((TextView) info.getView().findViewById(R.id.email)).getText().toString());
        click(info.getView().findViewById(R.id.close));
        assertFalse(info.isShowing());
    }

    /** Clicks a row; returns the intent of the screen it started. */
    static Intent opens(View row) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The draining loop above is needed because getNextStartedActivity removes what it
        // returns; the result is null when the click started nothing.
        click(row);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String name(Intent intent) {
        // The greedy pattern removes everything up to and including the last dot, so
        // a.b.GiftActivity becomes GiftActivity.
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
