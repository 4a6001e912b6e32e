/*
 * Drives the parent login screen end to end. It covers sign-up with a chosen relation and the
 * activation notice, and the on-device checks of the email and password fields. It covers logging
 * in to a family made on another device and storing it locally. It also covers the server's codes
 * for a wrong password and an inactive account, and password recovery with its unknown-address
 * refusal.
 */
package io.ralbevio.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityLoginBindingImpl;
import io.ralbevio.enums.CODE;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ParentAuthTest extends Flows {

    static String text(AuthActivity screen, int id) {
        return screen.getString(id);
    }

    @Test
    public void parentSignsUpAndIsToldOfTheActivationLink() {
        AuthActivity screen = parentScreen();
        type(screen.binding.nameET, "Mom");
        type(screen.binding.emailET, "mom@mail.example");
        type(screen.binding.passwordET, "secret");
        // Opens the relation list as a MaterialDialog.
        click(((ActivityLoginBindingImpl) screen.binding).mboundView7);
        RecyclerView relations = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // The dialog's list is measured and laid out at 400 by 600 by hand, so the RecyclerView
        // has child rows for getChildAt.
        relations.measure(0, 0);
        relations.layout(0, 0, 400, 600);
        // Row 1 is the one that fills in Dad.
        click(relations.getChildAt(1));
        assertEquals(text(screen, R.string.dad), screen.binding.relationET.getText().toString());
        click(screen.binding.login);
        // A finished sign-up puts the screen's view model in login mode.
        waitFor(() -> screen.vm.isLogin.get());
        assertTrue(lastDialogText().contains(text(screen, R.string.activation_link_send_to_email)));
        assertEquals(View.GONE, screen.binding.nameET.getVisibility());
        // Activation hands back the stored account, which shows what the sign-up sent.
        JsonObject account = server.admin("activate", "email", "mom@mail.example").getAsJsonObject("data");
        assertEquals("Mom", account.get("name").getAsString());
        assertEquals(text(screen, R.string.dad), account.get("relation").getAsString());

        // mboundView10 is the link clicked before logging in in the other tests. Here the next tap
        // draws the already-registered answer for the same address.
        click(((ActivityLoginBindingImpl) screen.binding).mboundView10);
        click(screen.binding.login);
        // The progress dialog closes once the server's answer is handled.
        waitFor(() -> !screen.dialog.isShowing());
        assertTrue(lastDialogText().contains(text(screen, R.string.you_have_already_registered)));
    }

    @Test
    public void signUpRefusesEmptyOrMalformedEmailAndEmptyPassword() {
        AuthActivity screen = parentScreen();
        // The checks run in order: email empty, email well-formed, then password empty.
        click(screen.binding.login);
        assertTrue(lastDialogText().contains(text(screen, R.string.email_empty)));
        type(screen.binding.emailET, "mom@");
        click(screen.binding.login);
        assertTrue(lastDialogText().contains(text(screen, R.string.email_not_valid)));
        type(screen.binding.emailET, "mom@mail.example");
        click(screen.binding.login);
        assertTrue(lastDialogText().contains(text(screen, R.string.password_empty)));
        // None of the field checks opens the progress dialog.
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void parentLogsInAndGetsTheFamily() {
        // The family is made through the server directly, so this device first sees it at login.
        family("mom@mail.example");
        AuthActivity screen = parentScreen();
        click(((ActivityLoginBindingImpl) screen.binding).mboundView10);
        type(screen.binding.emailET, "mom@mail.example");
        type(screen.binding.passwordET, "secret");
        click(screen.binding.login);
        waitFor(screen::isFinishing);

        assertTrue(nextScreen() instanceof MainActivity);
        assertEquals("parent", pref("userType"));
        assertEquals("Mom", pref("userName"));
        assertEquals("mom@mail.example", pref("userEmail"));
        assertEquals("Mom", pref("relation"));
        // The database holds one each of child, pet, gift, favourite place and challenge, as
        // family made them.
        assertEquals(1, rows("child"));
        assertEquals(1, rows("pets"));
        assertEquals(1, rows("gifts"));
        assertEquals(1, rows("favorites"));
        assertEquals(1, rows("challenges"));
        // logged in: the parent screen passes straight on
        AuthActivity again = launch(AuthActivity.class);
        // Already logged in, the screen finishes during setup.
        assertTrue(again.isFinishing());
    }

    @Test
    public void wrongPasswordOrInactiveAccountShowsTheCodeMessage() {
        family("mom@mail.example");
        AuthActivity screen = parentScreen();
        click(((ActivityLoginBindingImpl) screen.binding).mboundView10);
        type(screen.binding.emailET, "mom@mail.example");
        type(screen.binding.passwordET, "wrong");
        click(screen.binding.login);
        waitFor(() -> !screen.dialog.isShowing());
        // This is a wrong password for an activated account.
        assertTrue(lastDialogText().contains(CODE.E_607.message));

        // This account is registered but never activated, so login gets the inactive-account code.
        call("registerParent", 0, "application/json",
                "{\"email\":\"dad@mail.example\",\"password\":\"pw\",\"regType\":\"normal\"}");
        type(screen.binding.emailET, "dad@mail.example");
        type(screen.binding.passwordET, "pw");
        click(screen.binding.login);
        waitFor(() -> !screen.dialog.isShowing());
        assertTrue(lastDialogText().contains(CODE.E_613.message));
        // Refused logins leave the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void forgotPasswordChecksTheAddressAndSendsTheRecoveryMail() {
        family("mom@mail.example");
        AuthActivity screen = parentScreen();
        click(((ActivityLoginBindingImpl) screen.binding).mboundView10);
        // The malformed address is refused on the device, so the next line reads the dialog
        // without waiting.
        recover(screen, "mom@");
        assertTrue(lastDialogText().contains(text(screen, R.string.enter_valid_email)));
        // An unknown address needs the server's answer, hence waitFor.
        recover(screen, "dad@mail.example");
        waitFor(() -> lastDialogText().contains(CODE.E_611.message));
        recover(screen, "mom@mail.example");
        waitFor(() -> lastDialogText().contains(text(screen, R.string.recovery_email_send)));
    }

    /**
     * Opens the forgot-password dialog through mboundView8, types the address into its input and
     * presses its positive button.
     */
    static void recover(AuthActivity screen, String email) {
        click(((ActivityLoginBindingImpl) screen.binding).mboundView8);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        type(dialog.getInputEditText(), email);
        click(dialog.getActionButton(DialogAction.POSITIVE));
    }
}
