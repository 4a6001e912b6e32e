/*
 * Seeds challenges for two children and opens bob's statistics from the children list, so anna's
 * challenge must not be counted. bob has five challenges: one planned for 2099 and four completed
 * with statuses 5, 5, 8 and 6. Only the status-5 ones appear on the distance chart. The screen is
 * built with an ActivityController so it can be recreated afterwards.
 */
package io.ralbevio.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import io.ralbevio.R;
import io.ralbevio.adapter.ChildActivityAdapter;
import io.ralbevio.page.childs.ChildsActivity;
import io.ralbevio.page.statistics.Statistics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StatisticsTest extends Family {

    /** A row's statistics: the child's challenges counted by status, the done ones' distances charted by date. */
    @Test
    public void countsChallenges() {
        signUp();
        int anna = addChild("anna").get("id").getAsInt();
        int bob = addChild("bob").get("id").getAsInt();
        challenge(anna, "2024/05/01");
        challenge(bob, "2099/05/02");
        // challenge() is evaluated first as an argument, so each complete() reports the id it just
        // created.
        complete(bob, challenge(bob, "2024/05/03"), 5, 1.5);
        complete(bob, challenge(bob, "2024/06/04"), 5, 2.25);
        complete(bob, challenge(bob, "2024/06/05"), 8, 9);
        complete(bob, challenge(bob, "2024/06/06"), 6, 0.5);
        ChildsActivity list = (ChildsActivity) open(profile().mboundView4);
        click(((ChildActivityAdapter.MyViewHolder) row(list.findViewById(R.id.recycler), 1)).binding.statistics);
        // The statistics intent is popped and built by hand rather than through nextScreen, which
        // keeps the controller for recreate() below.
        ActivityController<Statistics> screen = Robolectric.buildActivity(Statistics.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Statistics stats = screen.get();
        assertEquals("bob", stats.binding.getChild().getUserName());
        // The view model loads the challenges asynchronously; the counts are read only after its
        // LiveData has a value.
        waitFor(() -> stats.vm.challenges.getValue() != null);
        // The order is all, active, expired, done, fraud, stoped. The last five add up to 4 while
        // all is 5, so one of bob's challenges falls only under all.
        assertEquals("5 1 0 2 1 0", stats.binding.all.getText() + " " + stats.binding.active.getText() + " " + stats.binding.expired.getText()
                + " " + stats.binding.done.getText() + " " + stats.binding.fraud.getText() + " " + stats.binding.stoped.getText());
        BarData chart = stats.binding.chart1.getData();
        IBarDataSet bars = chart.getDataSets().get(0);
        assertEquals(2, bars.getEntryCount());
        // A delta of 0 is fine here, since 1.5 and 2.25 are exact in binary floating point.
        assertEquals(1.5f, bars.getEntryForIndex(0).getY(), 0);
        assertEquals(2.25f, bars.getEntryForIndex(1).getY(), 0);
        // x index 1 is the second bar, dated 2024/06/04, and the axis shows it as month/day.
        assertEquals("06/04", stats.binding.chart1.getXAxis().getValueFormatter().getFormattedValue(1));

        // turned, the screen gets the kept list and then the reloaded one, and counts each once
        Statistics turned = screen.recreate().get();
        // The reload ends when the progress dialog closes; only then is the count final.
        waitFor(() -> !turned.dialog.isShowing());
        assertEquals("5", turned.binding.all.getText().toString());
    }
}
