/*
 * Drives the plans history list for a parent and for a child. Each test plans challenges,
 * completes some of them with different status codes, reaches the list screen, and checks every
 * row's texts, status label, icon and edit button. text reads the nth TextView of a row's first
 * inner layout. assertStatus compares the sixth of those TextViews and the icon's resource id, and
 * for any status but active it also requires the edit button hidden. Taps on rows must start the
 * detail or the result screen, with the challenge id passed as the "id" extra.
 */
package io.ralbevio.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import io.ralbevio.R;
import io.ralbevio.adapter.PlansAdapter;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.main.MainActivity;
import io.ralbevio.page.main.plans.PlanDetailActivity;
import io.ralbevio.page.main.plans.PlansFragment;
import io.ralbevio.page.run_challenge.result.ResultActivity;
import io.ralbevio.repository.Provider;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HistoryTest extends Flows {

    @Test
    public void parentSeesEveryChallengeWithItsStatus() {
        parentWithChild();
        // LocalDate prints yyyy-MM-dd; turning the dashes into slashes gives the year/month/day
        // layout the rows show, so this plan is dated a day in the past and is expected as
        // EXPIRED.
        String yesterday = LocalDate.now().minusDays(1).toString().replace('-', '/');
        Challenge active = plan(TOMORROW, "09:00 - 12:00");
        Challenge expired = plan(yesterday, "09:00 - 12:00");
        Challenge done = plan(TOMORROW, "09:00 - 12:00");
        Challenge notComplete = plan(TOMORROW, "10:00 - 11:00");
        Challenge fraud = plan(TOMORROW, "10:00 - 11:00");
        // The codes passed here are asserted below as 5 DONE, 6 NOT COMPLETED and 8 FRAUD
        // POSSIBILITY; active and expired stay uncompleted and differ only in their date.
        complete(done, 5, MILESTONES, MILESTONES, null);
        complete(notComplete, 6, MILESTONES, MILESTONES, null);
        complete(fraud, 8, MILESTONES, MILESTONES, null);
        PlansFragment history = history(restart(), 5);

        PlansAdapter.MyViewHolder row = row(history, active.getId());
        // Row TextViews 2 and 3 hold the date and the time range as planned; 4 and 5 only need to
        // end with the start and end addresses.
        assertEquals(TOMORROW + "|09:00 - 12:00", text(row, 2) + "|" + text(row, 3));
        assertTrue(text(row, 4).endsWith("Home") && text(row, 5).endsWith("Park"));
        assertEquals(View.VISIBLE, row.binding.edit.getVisibility());
        assertStatus(row, "ACTIVE", R.drawable.ic_active);
        assertStatus(row(history, expired.getId()), "EXPIRED", R.drawable.ic_expired);
        assertStatus(row(history, done.getId()), "DONE", R.drawable.ic_done);
        assertStatus(row(history, notComplete.getId()), "NOT COMPLETED", R.drawable.ic_notcomplete);
        assertStatus(row(history, fraud.getId()), "FRAUD POSSIBILITY", R.drawable.ic_fraud_possibility);

        // the active row's holder, bound again for an accepted challenge, keeps no earlier icon
        int at = history.adapter.items.indexOf(row.binding.getItem());
        // The listed object is changed in place to status 1, for which no icon is expected.
        history.adapter.items.get(at).setStatus(1);
        // With an item animator, a change animation can bind a second holder; removing it makes
        // notifyItemChanged rebind this same holder, which the assertSame below relies on.
        history.binding.recycler.setItemAnimator(null);
        history.adapter.notifyItemChanged(at);
        assertSame(row, row(history, active.getId()));
        // The rebind must clear the image, not leave the ic_active icon from the earlier bind.
        assertNull(row.binding.statusIMG.getDrawable());

        click(row(history, done.getId()).itemView);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlanDetailActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing extra fail here unless the id itself is 0.
        assertEquals(done.getId(), next.getIntExtra("id", 0));

        // emptied, the list keeps none of its rows beside the no-data view
        Provider.getInstance(RuntimeEnvironment.getApplication()).provideSettingREPO().DeleteallChallenge();
        waitFor(() -> history.binding.noData.getVisibility() == View.VISIBLE);
        // An explicit tall layout makes the list attach every row it still had, so a count of 0
        // proves that no stale row stays beside the no-data view.
        history.binding.recycler.layout(0, 0, 1080, 20000);
        assertEquals(0, history.binding.recycler.getChildCount());
    }

    @Test
    public void childSeesChallengesNoLongerActive() {
        parentWithChild();
        plan(TOMORROW, "09:00 - 12:00"); // active: not listed for a child
        Challenge done = plan(TOMORROW, "09:00 - 12:00");
        Challenge unsent = plan(TOMORROW, "10:00 - 11:00");
        complete(done, 5, MILESTONES, MILESTONES, null);
        // The parent is signed out so that the child's login below starts without a user.
        Provider.getInstance(RuntimeEnvironment.getApplication()).provideSettingModel().signOut();
        idle();

        ChildAuthActivity login = launch(ChildAuthActivity.class);
        type(login.binding.nameET, "Kim");
        type(login.binding.codeET, kid.getUserCode());
        click(login.binding.login);
        waitFor(login::isFinishing);
        PlansFragment history = history((MainActivity) nextScreen(), 1);
        // the result of a run that could not be sent, as ResultVM keeps it
        unsent.setStatus(9);
        // Stored straight into the local repository while the list is open; the count of 2 (done
        // plus unsent, with the active plan left out) shows the list follows the store.
        Provider.getInstance(RuntimeEnvironment.getApplication()).provideSettingREPO().AddChallenge(unsent);
        waitFor(() -> history.adapter.getItemCount() == 2);

        assertStatus(row(history, done.getId()), "DONE", R.drawable.ic_done);
        PlansAdapter.MyViewHolder offline = row(history, unsent.getId());
        assertStatus(offline, "OFFLINE", R.drawable.ic_offline);
        // An OFFLINE row opens ResultActivity instead of PlanDetailActivity.
        click(offline.itemView);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(unsent.getId(), next.getIntExtra("id", 0));
    }

    /**
     * n is 1-based: n = 6 reads child index 5. Any child at that index that is not a TextView
     * fails with a ClassCastException.
     */
    static String text(PlansAdapter.MyViewHolder row, int n) {
        android.view.ViewGroup box = (android.view.ViewGroup) row.binding.parrentBox.getChildAt(0);
        return ((android.widget.TextView) box.getChildAt(n - 1)).getText().toString();
    }

    static void assertStatus(PlansAdapter.MyViewHolder row, String text, int icon) {
        assertEquals(text, text(row, 6));
        assertEquals(icon, shadowOf(row.binding.statusIMG.getDrawable()).getCreatedFromResId());
        // Active rows are skipped here because their edit button is expected to be visible, as the
        // parent test checks separately.
        if (icon != R.drawable.ic_active)
            assertEquals(View.GONE, row.binding.edit.getVisibility());
    }
}
