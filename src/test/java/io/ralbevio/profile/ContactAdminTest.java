/*
 * Signs a parent up, with the test server already holding one admin reply, and opens the contact
 * screen from the profile tab's mboundView19 row. The test checks that the reply loads, and that
 * sending a typed message appends it, empties the field and gives it a different view type from
 * the admin's. It also checks that a recreated screen lists the conversation without doubling it.
 */
package io.ralbevio.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import io.ralbevio.databinding.SettingFragmentBindingImpl;
import io.ralbevio.page.contact_us.ConversionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ContactAdminTest extends ProfileFlows {

    @Test
    public void theConversationShowsAndATypedMessageIsSent() {
        parent();
        // Seeded before the screen opens, so the first load finds exactly one message.
        server.admin("reply", "email", "mom@mail.example", "message", "Welcome!");
        click(((SettingFragmentBindingImpl) settings().binding).mboundView19);
        // The controller is built from the intent the tap started and is kept so that the activity
        // can be recreated later.
        ActivityController<ConversionActivity> screen = Robolectric.buildActivity(ConversionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ConversionActivity chat = screen.get();
        waitFor(() -> chat.messages.size() == 1);
        assertEquals("Welcome!", chat.messages.get(0).getMessage());

        type(chat.binding.messageET, "Where are the gifts?");
        click(chat.binding.sendBTN);
        waitFor(() -> chat.messages.size() == 2);
        assertEquals("Where are the gifts?", chat.messages.get(1).getMessage());
        assertEquals("", chat.binding.messageET.getText().toString());
        // the admin's message on the other side, the user's own on its side
        assertEquals(chat.adapter.SELF, chat.adapter.getItemViewType(1));
        // The admin's message uses the view type one above SELF.
        assertEquals(chat.adapter.SELF + 1, chat.adapter.getItemViewType(0));

        // turned, the screen shows the conversation once
        ConversionActivity turned = screen.recreate().get();
        // The closing of the view model's dialog marks the end of the reload; the list then holds
        // 2 messages, not 4.
        waitFor(() -> !turned.vm.dialog.isShowing());
        assertEquals(2, turned.messages.size());
    }
}
