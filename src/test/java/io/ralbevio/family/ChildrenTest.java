/*
 * Drives the parent's children screens end to end under Robolectric. Each test signs Mom up, seeds
 * children (and challenges) on the server through Family's HTTP helpers, then logs in and opens
 * the profile tab's children row. Seeding has to come before profile(), because the list is
 * checked at once with the children already in it. Rows are reached through row(), which lays the
 * RecyclerView out so the view holder exists. Started intents are popped one at a time by next(),
 * so every click that launches something is followed by its own next().
 */
package io.ralbevio.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.ralbevio.R;
import io.ralbevio.adapter.ChildActivityAdapter;
import io.ralbevio.databinding.ActivityAddChildBindingImpl;
import io.ralbevio.databinding.ActivityChildsBindingImpl;
import io.ralbevio.databinding.DialogSelectImageBinding;
import io.ralbevio.databinding.ItemChildActivityBindingImpl;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Child;
import io.ralbevio.page.childs.ChildsActivity;
import io.ralbevio.page.share.AddChildActivity;
import io.ralbevio.page.statistics.Statistics;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Extends Family, so signUp, addChild, challenge, complete, open, row and next all share Mom's id
 * and her AuthActivity.
 */
public class ChildrenTest extends Family {

    /** Profile → Children: each child's name, steps, distance and code; share, statistics, edit and "+". */
    @Test
    public void listsChildren() {
        signUp();
        addChild("anna");
        JsonObject bob = addChild("bob");
        // challenge() runs first as an argument and returns the id that complete() reports.
        // complete() always sends step_count 100, which is the row's "100 ". The distance 1.5
        // shows as "1500 ", a factor of 1000.
        complete(bob.get("id").getAsInt(), challenge(bob.get("id").getAsInt(), "2024/05/03"), 5, 1.5);
        ChildsActivity list = (ChildsActivity) open(profile().mboundView4);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Position 1 is bob, the second child added. This relies on the list keeping the order in
        // which the children were added.
        ItemChildActivityBindingImpl row = (ItemChildActivityBindingImpl) ((ChildActivityAdapter.MyViewHolder) row(recycler, 1)).binding;
        assertEquals("bob", row.mboundView2.getText().toString());
        assertEquals("100 ", row.mboundView4.getText().toString());
        assertEquals("1500 ", row.mboundView5.getText().toString());
        // Only the end of the text is matched, so the label before the code can change freely.
        assertTrue(row.mboundView6.getText().toString().endsWith(bob.get("code").getAsString()));

        click(row.share);
        // Share starts a chooser, so the real share intent is the one wrapped in the started
        // intent's EXTRA_INTENT.
        Intent shared = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_SUBJECT).contains("username: bob\nchild code: " + bob.get("code").getAsString()));
        assertEquals(shared.getStringExtra(Intent.EXTRA_SUBJECT), shared.getStringExtra(Intent.EXTRA_TEXT));
        click(row.statistics);
        Intent stats = next();
        assertEquals(Statistics.class.getName(), stats.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing child_id extra fails this check.
        assertEquals(bob.get("id").getAsInt(), stats.getIntExtra("child_id", 0));
        click(row.edit);
        Intent edit = next();
        assertEquals(AddChildActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(bob.get("id").getAsInt(), edit.getIntExtra("child_id", 0));
        // findBinding walks up from the recycler to the activity's root binding, which holds the
        // "+" view.
        click(((ActivityChildsBindingImpl) DataBindingUtil.findBinding(recycler)).mboundView2);
        assertEquals(AddChildActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Children → "+": an empty name is refused; a short name is not checked, a taken one is; AddChild stores the child and shows its code. */
    @Test
    public void addsChild() {
        signUp();
        // "al" is short and "anna" is taken, so the form can be tried against both. The new child
        // carl becomes the third entry, index 2.
        addChild("al");
        addChild("anna");
        ChildsActivity list = (ChildsActivity) open(profile().mboundView4);
        click(((ActivityChildsBindingImpl) DataBindingUtil.findBinding(list.findViewById(R.id.recycler))).mboundView2);
        AddChildActivity add = (AddChildActivity) nextScreen();
        ActivityAddChildBindingImpl form = (ActivityAddChildBindingImpl) add.binding;
        click(form.add);
        // With nothing typed, add shows the username_empty dialog instead of saving.
        assertTrue(lastDialogText().contains(add.getString(R.string.username_empty)));

        type(form.userNameET, "al");
        // nameApi stays null after "al", so no name lookup is started for a two-letter name.
        assertNull(add.nameApi);
        type(form.userNameET, "anna");
        // The taken-name check answers asynchronously, hence the waits. Typing a free name like
        // "carl" clears the error again.
        waitFor(() -> form.userNameET.getError() != null);
        assertEquals("User name found", form.userNameET.getError().toString());
        type(form.userNameET, "carl");
        waitFor(() -> form.userNameET.getError() == null);

        // mboundView6 opens the gender list. pickItem(1) takes its second item, which later reads
        // back as R.string.girl.
        click(form.mboundView6);
        pickItem(1);
        click(form.mboundView8);
        DatePickerDialog date = (DatePickerDialog) add.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        // The month argument is zero-based, so 4 is May and the birth day is stored as
        // "2015/05/03".
        date.onDayOfMonthSelected(2015, 4, 3);
        click(date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // mboundView1 opens the image choice. After its positive button, pickImage supplies a
        // file, which is uploaded and stored as a URL under the server's files/.
        click(form.mboundView1);
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        pickImage(add);

        click(form.add);
        // The result dialog names the child and, as checked below, shows its new code.
        waitFor(() -> lastDialogText().contains("carl"));
        Child carl = add.settingRepo.GetChildsList().get(2);
        assertEquals("carl", carl.getUserName());
        assertEquals(add.getString(R.string.girl), carl.getGender());
        assertEquals("2015/05/03", carl.getBirthDay());
        assertTrue(carl.getImage().startsWith(server.baseUrl() + "files/"));
        assertTrue(lastDialogText().contains(carl.getUserCode()));
        // The children list, still open underneath, grows to three without being reopened.
        waitFor(() -> list.adapter.getItemCount() == 3);
    }

    /** A row's edit: the form filled from Room; another child's name refused; a preset avatar and a new name sent by updateChildProfile, stored. */
    @Test
    public void editsChild() {
        signUp();
        addChild("anna");
        // bob's server id is kept to look him up in Room after the edit.
        int bob = addChild("bob").get("id").getAsInt();
        ChildsActivity list = (ChildsActivity) open(profile().mboundView4);
        ItemChildActivityBindingImpl row = (ItemChildActivityBindingImpl) ((ChildActivityAdapter.MyViewHolder) row(list.findViewById(R.id.recycler), 1)).binding;
        click(row.edit);
        AddChildActivity edit = (AddChildActivity) nextScreen();
        ActivityAddChildBindingImpl form = (ActivityAddChildBindingImpl) edit.binding;
        assertEquals("bob", form.userNameET.getText().toString());
        // addChild always sends gender "girl", so the form shows it.
        assertEquals("girl", form.mboundView6.getText().toString());
        assertEquals(edit.getString(R.string.update_child), form.add.getText().toString());
        // Opening in edit mode starts no name lookup for the prefilled name.
        assertNull(edit.nameApi);

        type(form.userNameET, "anna"); // another child's: the server refuses the save
        click(form.add);
        // The refusal comes back as CODE.E_608's message, and the progress dialog is closed, so
        // the form can be saved again.
        waitFor(() -> lastDialogText().contains(CODE.E_608.message));
        assertFalse(edit.dialog.isShowing());
        type(form.userNameET, "bobby");
        click(form.mboundView1);
        MaterialDialog avatars = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Taps the third preset avatar in the dialog's recycler2. A preset is stored as its own
        // URL, with no upload.
        click(row(((DialogSelectImageBinding) DataBindingUtil.getBinding(avatars.getCustomView())).recycler2, 2).itemView);
        click(form.add);
        waitFor(() -> lastDialogText().contains("bobby"));
        Child stored = edit.settingRepo.GetChildById(bob);
        assertEquals("bobby", stored.getUserName());
        assertEquals("http://media.example/avatars/girl(3).png", stored.getImage());
        // Index 1 of the server's childs array is bob, the second child added.
        JsonObject onServer = onServer().getAsJsonArray("childs").get(1).getAsJsonObject();
        assertEquals("bobby", onServer.get("userName").getAsString());
        assertEquals(stored.getImage(), onServer.get("avatar").getAsString());
    }
}
