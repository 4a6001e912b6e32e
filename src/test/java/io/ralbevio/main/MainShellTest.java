/*
 * Reaches MainActivity through the real splash, intro and login screens inherited from MainFlows,
 * then inspects the main screen. For a parent it checks the four tab fragments, the RUN_ analytics
 * event, the tab bar's touch switching and active colour, and the exit dialog on Back. For a child
 * it checks that the child challenge list replaces the map tab.
 */
package io.ralbevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.afollestad.materialdialogs.DialogAction;

import io.ralbevio.R;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.challenge.ChallengeFragment;
import io.ralbevio.page.main.challenge.child.ChallengeChildFragment;
import io.ralbevio.page.main.plans.PlansFragment;
import io.ralbevio.page.main.ranking.RankingFragment;
import io.ralbevio.page.main.setting.SettingFragment;
import io.ralbevio.util.tabbar.ntb.NavigationTabBar;

import java.lang.reflect.Field;

import org.junit.Test;

/** Job: the main screen, its four tabs on the tab bar, and Back asking to exit. */
public class MainShellTest extends MainFlows {

    /**
     * A parent's MainActivity holds all four tab fragments. A tap on the bar and a pager change
     * each move the other, and Back asks before finishing.
     */
    @Test
    public void parentGetsTheMapTabAndTheBarSwitchesPages() throws Exception {
        MainActivity main = loginParent();
        assertNotNull(fragment(main, ChallengeFragment.class));
        assertNotNull(fragment(main, PlansFragment.class));
        assertNotNull(fragment(main, RankingFragment.class));
        assertNotNull(fragment(main, SettingFragment.class));
        // lastEvent keeps the last logged event starting with "RUN_", so any later RUN_ event
        // would replace this one.
        assertEquals("RUN_PARENT", lastEvent("RUN_"));

        // a tap on the third quarter of the bar: the ranking page, in the array's third colour
        NavigationTabBar bar = main.navigationTabBar;
        // The x position is the centre of the third of four equal slots: for a width of 400 it is
        // 250, between 200 and 300. A lone ACTION_UP at y 10 is all that is sent.
        float x = bar.getWidth() * 2.5f / 4;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 10, 0));
        idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(2, bar.getModelIndex());
        // activeColor is private, so it is read by reflection. It must equal the third entry of
        // R.array.vertical_ntb, parsed as a colour.
        Field active = NavigationTabBar.class.getDeclaredField("activeColor");
        active.setAccessible(true);
        assertEquals(Color.parseColor(main.getResources().getStringArray(R.array.vertical_ntb)[2]), active.getInt(bar));
        // This is the reverse direction: moving the pager must move the bar's model index.
        main.viewPager.setCurrentItem(3);
        idle();
        assertEquals(3, bar.getModelIndex());

        back(main);
        // shown() returns null unless a showing dialog has "Are you sure?" as a whole line, in
        // which case this call fails.
        shown("Are you sure?").getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void childGetsItsChallengeList() {
        // loginChild registers Mom and adds "kid" through the API, then logs the kid in on this
        // screen.
        MainActivity main = loginChild();
        assertNotNull(fragment(main, ChallengeChildFragment.class));
        assertNull(fragment(main, ChallengeFragment.class));
        // A child's run logs RUN_CHILD in place of RUN_PARENT.
        assertEquals("RUN_CHILD", lastEvent("RUN_"));
    }
}
