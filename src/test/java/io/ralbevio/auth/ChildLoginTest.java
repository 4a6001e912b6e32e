/*
 * Drives the child login screen end to end. It covers logging in with the name and code of a child
 * that a parent made elsewhere, and the on-device checks of empty fields. It also covers the
 * server's refusal of a wrong code and the links between the child and parent screens.
 */
package io.ralbevio.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityChildAuthBindingImpl;
import io.ralbevio.enums.CODE;
import io.ralbevio.page.auth.AuthActivity;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.page.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChildLoginTest extends Flows {

    @Test
    public void childLogsInWithNameAndCode() {
        JsonObject kid = family("mom@mail.example");
        ChildAuthActivity screen = childScreen();
        type(screen.binding.nameET, "kid");
        // This is the code the server issued when the parent added the child.
        type(screen.binding.codeET, kid.get("code").getAsString());
        click(screen.binding.login);
        waitFor(screen::isFinishing);

        assertTrue(nextScreen() instanceof MainActivity);
        assertEquals("child", pref("userType"));
        assertEquals(kid.get("id").getAsString(), pref("userId"));
        assertEquals("kid", pref("userName"));
        assertEquals("Mom", pref("parentName"));
        assertEquals("mom@mail.example", pref("parentEMAIL"));
        // Logging in stores the family's one child and one challenge in the local database.
        assertEquals(1, rows("child"));
        assertEquals(1, rows("challenges"));
    }

    @Test
    public void emptyFieldsSendNothingAndWrongCodeShowsTheServersMessage() {
        family("mom@mail.example");
        ChildAuthActivity screen = childScreen();
        // With both fields empty, the name is checked first.
        click(screen.binding.login);
        assertTrue(lastDialogText().contains(screen.getString(R.string.username_empty)));
        type(screen.binding.nameET, "kid");
        click(screen.binding.login);
        assertTrue(lastDialogText().contains(screen.getString(R.string.usercode_empty)));
        // The field checks open no progress dialog.
        assertFalse(screen.dialog.isShowing());

        // A code that matches no child draws the server's E_606 message.
        type(screen.binding.codeET, "1");
        click(screen.binding.login);
        // The progress dialog closing marks the server's answer as handled.
        waitFor(() -> !screen.dialog.isShowing());
        assertTrue(lastDialogText().contains(CODE.E_606.message));
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void switchesBetweenChildAndParentScreens() {
        AuthActivity parent = parentScreen();
        click(parent.binding.iAmChild);
        // The link finishes the parent screen before the child screen opens.
        assertTrue(parent.isFinishing());
        ChildAuthActivity child = (ChildAuthActivity) nextScreen();
        // This is the same link parentScreen clicks, leading back to the parent screen.
        click(((ActivityChildAuthBindingImpl) child.binding).mboundView3);
        assertTrue(nextScreen() instanceof AuthActivity);
    }
}
