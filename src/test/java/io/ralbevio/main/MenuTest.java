/*
 * Drives the main screen's options menu through the MainFlows helpers and checks what each item
 * does: the share, rate, FAQ and privacy intents, the language picker that recreates the main
 * screen, and logging out. The picked helper empties Robolectric's queue of started activities
 * before it chooses an item, so the intent it returns belongs to that item alone. After the
 * language change, the test finds the recreated MainActivity among the resumed activities and
 * checks its painted tab titles, popup menu and dialogs in the chosen language.
 */
package io.ralbevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import io.ralbevio.databinding.SettingFragmentBindingImpl;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.setting.SettingFragment;
import io.ralbevio.repository.Provider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs: the profile tab's options menu, and logging out from it. */
public class MenuTest extends MainFlows {

    @Test
    public void shareRateLinksAndLanguage() {
        MainActivity main = loginParent();
        // Item 1 starts a chooser, so the share intent itself sits in EXTRA_INTENT; the store page
        // link is both its subject and its text.
        Intent share = picked(main, 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).contains("details?id=io.ralbevio"));
        assertEquals(share.getStringExtra(Intent.EXTRA_SUBJECT), share.getStringExtra(Intent.EXTRA_TEXT));
        // Item 2 starts the store app directly, not through a chooser, so the data string and
        // package are read from the returned intent itself.
        Intent rate = picked(main, 2);
        assertEquals("market://details?id=io.ralbevio", rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());
        // Items 3 and 4 each wrap a view intent in a chooser and log an analytics event, which
        // lastEvent reads back.
        assertEquals("http://stepsapp.example/faq", picked(main, 3).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
        assertEquals("FAQ", lastEvent(""));
        assertEquals("http://stepsapp.example/privacy", picked(main, 4).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
        assertEquals("PRIVACY", lastEvent(""));

        // Item 5 opens the language dialog; adapter position 1 is the entry that stores "fr" under
        // LocalLang in the LocaleSetting preferences.
        menu(main, 5);
        click(shown("Select Language").getRecyclerView().findViewHolderForAdapterPosition(1).itemView);
        assertEquals("fr", main.getSharedPreferences("LocaleSetting", Context.MODE_PRIVATE).getString("LocalLang", ""));
        // Choosing a language recreates the activity, so the new screen is the resumed
        // MainActivity of the same application that is not the old instance; it stays null if no
        // such activity is resumed.
        MainActivity again = null;
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (a instanceof MainActivity && a != main && a.getApplication() == main.getApplication())
                again = (MainActivity) a;
        // the screen made again reads in French: a tab title, a menu title, the update dialog
        StringBuilder drawn = new StringBuilder();
        // The tab bar paints its titles on a canvas instead of through text views, so this Canvas
        // subclass records each drawText call as one line.
        again.navigationTabBar.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text).append('\n');
            }
        });
        // Passing the recorded text as the message shows what was painted if the French tab title
        // is missing.
        assertTrue(drawn.toString(), drawn.toString().contains("Défi\n"));
        SettingFragmentBindingImpl profile = (SettingFragmentBindingImpl) fragment(again, SettingFragment.class).binding;
        // Clicking mboundView3 opens the options menu as a popup window; the ListView inside it
        // holds the menu items, and position 5 is the language item.
        click(profile.mboundView3);
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        assertEquals("Langue", ((MenuItem) list.getItemAtPosition(5)).getTitle().toString());
        // Item 0 runs the update check; idle lets the main looper deliver its result so that the
        // no-update dialog is shown.
        list.performItemClick(list, 0, 0);
        idle();
        assertNotNull(shown("Aucune mise à jour disponible"));
        // the profile rows still open their screens
        assertEquals("ChildsActivity", ProfileTest.name(ProfileTest.opens(profile.mboundView4)));
        // its map page restored, it still asks before Back exits
        back(again);
        // Back on the recreated screen asks for confirmation instead of leaving.
        assertNotNull(shown("Are you sure?"));
    }

    @Test
    public void logOutClearsTheAccountAndOpensTheChildLogin() {
        MainActivity main = loginChild();
        // The child login leaves exactly one child stored locally, so the later count of 0 shows
        // that logout emptied that list.
        assertEquals(1, Provider.getInstance(main).provideSettingDAO().GetChildsList().size());
        // Item 6 logs out: it finishes the main screen, clears the login flag, user id and user
        // name in SettingModel, and empties the stored child list.
        menu(main, 6);
        assertTrue(main.isFinishing());
        SettingModel settings = main.settingModel;
        assertFalse(settings.isLoggedIn());
        assertEquals("", settings.getUserId());
        assertEquals("", settings.getUserName());
        assertEquals(0, Provider.getInstance(main).provideSettingDAO().GetChildsList().size());
        assertTrue(nextScreen() instanceof ChildAuthActivity);
    }

    /** Picks the menu item at this position; returns the intent of the screen it started. */
    static Intent picked(MainActivity main, int position) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // getNextStartedActivity removes each intent it returns, so after the draining loop above
        // this call yields only what the chosen item started, or null if it started nothing.
        menu(main, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
