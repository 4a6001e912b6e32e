/*
 * Signs a parent up and opens the parent account screen from the profile tab's mboundView7 row. In
 * edit mode it changes the name, email and relation, confirms the mboundView4 dialog, and picks an
 * image. After saving, the test checks that the name and avatar are written both as user and as
 * parent preferences, that the avatar points to the server's files path, and that the profile tab
 * shows the new name.
 */
package io.ralbevio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.ralbevio.databinding.ActivityPrarentAccontBindingImpl;
import io.ralbevio.databinding.SettingFragmentBindingImpl;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.account.ParentAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ParentAccountTest extends ProfileFlows {

    @Test
    public void theEditedProfileIsSavedAndShown() {
        parent();
        ParentAccountActivity account = (ParentAccountActivity) open(b -> b.mboundView7);
        ActivityPrarentAccontBindingImpl form = (ActivityPrarentAccontBindingImpl) account.binding;
        // Before editing, the form shows the name the parent signed up with.
        assertEquals("Mom", form.mboundView6.getText().toString());
        click(account.binding.editBTN);
        type(form.mboundView6, "Mother");
        type(form.mboundView8, "mother@mail.example");
        click(form.mboundView10);
        tapItem("far");
        click(form.mboundView4);
        // The dialog from mboundView4 must be confirmed before pickImage supplies the picture.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        pickImage(account);
        click(account.binding.editBTN);
        waitFor(() -> !account.editMode.getValue());

        SettingModel prefs = SettingModel.getInstance(account);
        assertEquals("Mother", prefs.getUserName());
        // The save updates both the user name and the parent name preferences.
        assertEquals("Mother", prefs.getParentName());
        assertEquals("far", prefs.getRelation());
        assertEquals("mother@mail.example", prefs.getUserEmail());
        // The picked image is uploaded, and the avatar is stored as its address under the server's
        // files path.
        assertTrue(prefs.getUserAvatar().startsWith(server.baseUrl() + "files/"));
        assertEquals(prefs.getUserAvatar(), prefs.getParentAvatar());
        account.finish();
        backToMain();
        assertEquals("Mother", ((SettingFragmentBindingImpl) settings().binding).mboundView2.getText().toString());
    }
}
