package io.ralbevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import io.ralbevio.model.SettingModel;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.repository.Provider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs: the profile tab's options menu, and logging out from it. */
public class MenuTest extends MainFlows {

    @Test
    public void shareRateLinksAndLanguage() {
        MainActivity main = loginParent();
        Intent share = picked(main, 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).contains("details?id=io.ralbevio"));
        Intent rate = picked(main, 2);
        assertEquals("market://details?id=io.ralbevio", rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());
        assertEquals("http://stepsapp.example/faq", picked(main, 3).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
        assertEquals("FAQ", lastEvent(""));
        assertEquals("http://stepsapp.example/privacy", picked(main, 4).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
        assertEquals("PRIVACY", lastEvent(""));

        menu(main, 5);
        click(shown("Select Language").getRecyclerView().findViewHolderForAdapterPosition(1).itemView);
        assertEquals("fr", main.getSharedPreferences("LocaleSetting", Context.MODE_PRIVATE).getString("LocalLang", ""));
        assertEquals("fr", main.getResources().getConfiguration().locale.getLanguage());
        // the main screen made again (its map page restored) still asks before Back exits
        for (Activity again : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (again instanceof MainActivity && again != main && again.getApplication() == main.getApplication())
                back(again);
        assertNotNull(shown("Are you sure?"));
    }

    @Test
    public void logOutClearsTheAccountAndOpensTheChildLogin() {
        MainActivity main = loginChild();
        assertEquals(1, Provider.getInstance(main).provideSettingDAO().GetChildsList().size());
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
        menu(main, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
