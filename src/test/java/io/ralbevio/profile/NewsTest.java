/*
 * Checks the news screen opened from the profile tab. One item seeded on the test server must show
 * its title, date, description and image URL. Its share button must start an intent whose
 * EXTRA_INTENT carries the text as both subject and body. Opened with no one logged in, the screen
 * must show the server's refusal text in a dialog.
 */
package io.ralbevio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.ralbevio.adapter.NewsAdapter;
import io.ralbevio.page.notifications.NotificationActivity;

import org.junit.Test;

public class NewsTest extends ProfileFlows {

    @Test
    public void theNewsListShowsEachItem() {
        // Seeded before the parent logs in, so the screen's first fetch already includes it.
        server.admin("news", "title", "Walk day", "desc", "Everyone walks", "image", "http://media.example/n.png", "date", "2024/05/01");
        parent();
        NotificationActivity news = (NotificationActivity) open(b -> b.mboundView16);
        waitFor(() -> news.adapter != null);
        NewsAdapter.MyViewHolder row = (NewsAdapter.MyViewHolder) news.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Walk day", row.binding.title.getText().toString());
        assertEquals("2024/05/01", row.binding.date.getText().toString());
        assertEquals("Everyone walks", row.binding.desc.getText().toString());
        assertEquals("http://media.example/n.png", news.adapter.items.get(0).getImage());
        click(row.binding.share);
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser intent does.
        Intent share = shadowOf(news).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The title, a blank line and the description come first; startsWith lets any trailing
        // text pass.
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Walk day\n\nEveryone walks"));
        assertEquals(share.getStringExtra(Intent.EXTRA_SUBJECT), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRefusalShowsTheServersText() {
        // No parent() call here, so the request goes out with no logged-in user and the server
        // refuses it.
        NotificationActivity news = launch(NotificationActivity.class);
        waitFor(() -> lastDialogText().contains("unknown caller"));
    }
}
