package io.ralbevio.profile;

import static org.junit.Assert.assertEquals;

import io.ralbevio.page.contact_us.ConversionActivity;

import org.junit.Test;

public class ContactAdminTest extends ProfileFlows {

    @Test
    public void theConversationShowsAndATypedMessageIsSent() {
        parent();
        server.admin("reply", "email", "mom@mail.example", "message", "Welcome!");
        ConversionActivity chat = (ConversionActivity) open(b -> b.mboundView19);
        waitFor(() -> chat.messages.size() == 1);
        assertEquals("Welcome!", chat.messages.get(0).getMessage());

        type(chat.binding.messageET, "Where are the gifts?");
        click(chat.binding.sendBTN);
        waitFor(() -> chat.messages.size() == 2);
        assertEquals("Where are the gifts?", chat.messages.get(1).getMessage());
        assertEquals("", chat.binding.messageET.getText().toString());
        // the admin's message on the other side, the user's own on its side
        assertEquals(chat.adapter.SELF, chat.adapter.getItemViewType(1));
        assertEquals(chat.adapter.SELF + 1, chat.adapter.getItemViewType(0));
    }
}
