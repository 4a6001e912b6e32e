/*
 * Checks editing a planned challenge from the history tab. A parent's edit opens
 * AddChallengeActivity filled in from the challenge, and saving updates both the local database
 * and the server. The second test covers an edit refused after the child has completed the
 * challenge, which shows a toast, and an edit that fails with the server stopped, which shows a
 * dialog with the E_500 message.
 */
package io.ralbevio.plans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonElement;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityAddChallengeBindingImpl;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Challenge;
import io.ralbevio.page.add_challenge.AddChallengeActivity;
import io.ralbevio.page.main.plans.PlansFragment;
import io.ralbevio.repository.Provider;
import io.ralbevio.repository.SettingRepo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class EditTest extends Flows {

    @Test
    public void parentEditsPlannedChallenge() {
        parentWithChild();
        Challenge planned = plan(TOMORROW, "09:00 - 12:00");
        PlansFragment history = history(restart(), 1);

        click(row(history, planned.getId()).binding.edit);
        // The edit button starts the form only after an asynchronous step, so the test waits until
        // a started activity is queued.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AddChallengeActivity edit = (AddChallengeActivity) nextScreen();
        ActivityAddChallengeBindingImpl form = (ActivityAddChallengeBindingImpl) edit.binding;
        // The note is the field the test waits on; once it reads take water, the form is filled
        // in.
        waitFor(() -> "take water".equals(form.mboundView17.getText().toString()));
        // In edit mode the save button shows the update string.
        assertEquals(edit.getString(R.string.update), edit.binding.save.getText().toString());
        assertEquals("Kim|Home|Park|" + TOMORROW + "|09:00 - 12:00|Ice cream|Rex", form.userName.getText() + "|" + form.mboundView5.getText()
                + "|" + form.mboundView7.getText() + "|" + form.mboundView9.getText() + "|" + form.mboundView11.getText()
                + "|" + form.mboundView13.getText() + "|" + form.mboundView15.getText());
        type(form.mboundView17, "bring a hat");
        type(form.mboundView7, "School");
        click(edit.binding.save);
        waitFor(edit::isFinishing);

        SettingRepo repo = Provider.getInstance(RuntimeEnvironment.getApplication()).provideSettingREPO();
        // The local copy is rewritten asynchronously, so the repository is polled until its note
        // and end address match the edit.
        waitFor(() -> "bring a hat|School".equals(repo.GetChallengeById(planned.getId()).map(c -> c.getNote() + "|" + c.getEndAddress()).blockingGet()));
        // The server keeps the note under msg; this child has only one challenge, so index 0 is
        // the edited one.
        JsonElement onServer = api().getChildChallenge(kid.getId()).blockingGet().getData().getAsJsonArray("challenge").get(0);
        assertEquals("bring a hat|School", onServer.getAsJsonObject().get("msg").getAsString() + "|"
                + onServer.getAsJsonObject().get("endAddress").getAsString());
    }

    @Test
    public void editRefusedOrFailing() {
        parentWithChild();
        Challenge planned = plan(TOMORROW, "09:00 - 12:00");
        PlansFragment history = history(restart(), 1);
        // the child ran it meanwhile
        complete(planned, 5, MILESTONES, MILESTONES, null);
        click(row(history, planned.getId()).binding.edit);
        waitFor(() -> "you cant change this challenge".equals(ShadowToast.getTextOfLatestToast()));

        // With the server stopped, the edit request fails and the dialog shows E_500's message.
        server.stop();
        click(row(history, planned.getId()).binding.edit);
        waitFor(() -> lastDialogText().contains(CODE.E_500.message));
    }
}
