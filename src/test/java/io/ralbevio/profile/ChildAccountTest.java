/*
 * Drives the child account screen reached from the profile tab. openAccount logs the given
 * children in through ProfileFlows.child, opens the screen from the mboundView10 row, and taps
 * editBTN once to enter edit mode; a second tap on editBTN saves. One test sets each field and
 * checks the stored child, the avatar preference and the name on the profile tab. The other types
 * a user name that is already taken and checks the field error, the server's refusal and that the
 * old name is kept.
 */
package io.ralbevio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityChildAccontBindingImpl;
import io.ralbevio.databinding.SettingFragmentBindingImpl;
import io.ralbevio.db.AppDatabase;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.Child;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.account.child.ChildAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChildAccountTest extends ProfileFlows {

    /**
     * Set only by openAccount, which each test must call first.
     */
    ChildAccountActivity account;
    ActivityChildAccontBindingImpl form;

    void openAccount(String... userNames) {
        child(userNames);
        account = (ChildAccountActivity) open(b -> b.mboundView10);
        form = (ActivityChildAccontBindingImpl) account.binding;
        click(account.binding.editBTN);
    }

    @Test
    public void theEditedProfileIsSavedAndShown() {
        openAccount("Tom");
        Child stored = AppDatabase.instance.dataBase().GetChildById(account.child.getId());
        // The form shows the user code held in the local database for this child.
        assertEquals(stored.getUserCode(), form.mboundView12.getText().toString());
        type(form.mboundView6, "Tommy");
        click(form.mboundView8);
        tapItem("pige");
        click(form.mboundView10);
        DatePickerDialog date = (DatePickerDialog) account.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        // Month index 4 is stored below as 05, so the picker counts months from zero.
        date.onDayOfMonthSelected(2014, 4, 9);
        click(date.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        click(form.mboundView4);
        // The avatar dialog's first boy item is chosen; its image URL is what gets stored.
        RecyclerView boys = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.recycler1);
        click(boys.findViewHolderForAdapterPosition(0).itemView);
        click(account.binding.editBTN);
        waitFor(() -> !account.editMode.getValue());

        // The save reaches the database asynchronously, so the name is polled before the other
        // fields are read.
        waitFor(() -> "Tommy".equals(AppDatabase.instance.dataBase().GetChildById(account.child.getId()).getUserName()));
        stored = AppDatabase.instance.dataBase().GetChildById(account.child.getId());
        assertEquals("pige", stored.getGender());
        assertEquals("2014/05/09", stored.getBirthDay());
        assertEquals("http://dl.assets.example/ralbevio/boy(1).png", stored.getImage());
        // The logged-in user is this child, so the saved image also becomes the user avatar
        // preference.
        assertEquals(stored.getImage(), SettingModel.getInstance(account).getUserAvatar());
        account.finish();
        // backToMain pauses and resumes MainActivity so that the profile tab binds the new name.
        backToMain();
        waitFor(() -> "Tommy".contentEquals(((SettingFragmentBindingImpl) settings().binding).mboundView2.getText()));
    }

    @Test
    public void aTakenUserNameIsRefused() {
        // Tom is the first name, so Tom is the one logged in; Bob only has to exist.
        openAccount("Tom", "Bob");
        // Lowercase "bob" is still flagged against the stored "Bob", so here the match ignores
        // case.
        type(form.mboundView6, "bob");
        waitFor(() -> "User name found".equals(account.child.getUserNameERR()));
        assertEquals("User name found", form.mboundView6.getError().toString());
        // saved anyway, the server refuses it and the form stays open with the old name kept
        click(account.binding.editBTN);
        waitFor(() -> lastDialogText().contains(CODE.E_608.message));
        assertTrue(account.editMode.getValue());
        // The local record still holds the old name after the refusal.
        assertEquals("Tom", AppDatabase.instance.dataBase().GetChildById(account.child.getId()).getUserName());
        type(form.mboundView6, "Bobby");
        // A free name clears both the model's error and the field's error.
        waitFor(() -> account.child.getUserNameERR() == null);
        assertNull(form.mboundView6.getError());
    }
}
