package io.ralbevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.afollestad.materialdialogs.MaterialDialog;

import io.ralbevio.R;
import io.ralbevio.page.main.MainActivity;

import org.junit.Test;

/** Job: the help tour on the first start of the main screen, switching tabs as it goes. */
public class TourTest extends MainFlows {

    @Test
    public void parentTourRunsOnceThroughAllTabs() {
        MainActivity main = loginParent();
        next("Challenge", main, 0);
        next("Choose the challenge start point", main, 0);
        next("Choose the finish point", main, 0);
        next("Complete your challenge information", main, 1);
        next("History", main, 2);
        next("Ranking", main, 3);
        next("Profile", main, 3);

        // the next start of the app goes straight to the main screen, without the tour
        main.finish();
        restart();
        assertNull(shown("Challenge"));
    }

    @Test
    public void childTourSkipsThePlanningSteps() {
        MainActivity main = loginChild();
        next("Challenge", main, 1);
        next("History", main, 2);
        next("Ranking", main, 3);
        next("Profile", main, 3);
    }

    /** Presses the button of the tour step with this title; then the pager shows this tab. */
    static void next(String title, MainActivity main, int tab) {
        MaterialDialog step = shown(title);
        click(step.getView().findViewById(R.id.close));
        assertEquals(false, step.isShowing());
        assertEquals(tab, main.viewPager.getCurrentItem());
    }
}
