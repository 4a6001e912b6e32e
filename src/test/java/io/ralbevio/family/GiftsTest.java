/*
 * Covers the parent's gift list and its add form. Gifts are seeded with Family.send as a multipart
 * "name" part before login, then GiftActivity is opened from the profile tab's mboundView10 row.
 * Results are checked twice: in the adapter's giftList, and in the "gifts" array that onServer()
 * returns, where the name comes back under "text".
 */
package io.ralbevio.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;

import io.ralbevio.R;
import io.ralbevio.adapter.GiftActivityAdapter;
import io.ralbevio.databinding.ActivityAddGiftBindingImpl;
import io.ralbevio.databinding.ActivityGiftBindingImpl;
import io.ralbevio.databinding.ItemGiftActivityBindingImpl;
import io.ralbevio.model.Gift;
import io.ralbevio.page.gifts.GiftActivity;
import io.ralbevio.page.share.AddGiftActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GiftsTest extends Family {

    /** Profile → Gifts: the list; delete after the confirm removes the gift on the server and in Room. */
    @Test
    public void listsAndDeletesGifts() {
        signUp();
        send("AddGift", "name", "ice cream");
        send("AddGift", "name", "a book");
        GiftActivity gifts = (GiftActivity) open(profile().mboundView10);
        RecyclerView list = gifts.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is "ice cream", the first gift seeded.
        ItemGiftActivityBindingImpl row = (ItemGiftActivityBindingImpl) ((GiftActivityAdapter.MyViewHolder) row(list, 0)).binding;
        assertEquals("ice cream", row.mboundView2.getText().toString());
        click(row.delete);
        // Deleting happens only after the confirm dialog's positive button. It runs
        // asynchronously, hence the wait on the adapter count.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        waitFor(() -> gifts.adapter.getItemCount() == 1);
        assertEquals("a book", gifts.adapter.giftList.get(0).getText());
        // The server's list must shrink too, not just the screen.
        JsonArray left = onServer().getAsJsonArray("gifts");
        assertEquals(1, left.size());
        assertEquals("a book", left.get(0).getAsJsonObject().get("text").getAsString());
    }

    /** Gifts → "+": AddGift sends what is typed (no check: nothing typed, an empty text) and an optional picked image; stored, listed. */
    @Test
    public void addsGifts() {
        signUp();
        send("AddGift", "name", "ice cream");
        GiftActivity gifts = (GiftActivity) open(profile().mboundView10);
        // The "+" sits on the activity binding, which is reached from the recycler through
        // findBinding.
        View plus = ((ActivityGiftBindingImpl) DataBindingUtil.findBinding(gifts.findViewById(R.id.recycler))).mboundView2;
        click(plus);
        AddGiftActivity empty = (AddGiftActivity) nextScreen();
        // mboundView5 saves with nothing typed. It is not refused: the gift is stored with text ""
        // and a null image, and the form finishes.
        click(((ActivityAddGiftBindingImpl) empty.binding).mboundView5);
        waitFor(empty::isFinishing);
        // The list, still open behind the form, picks up the new gift without being reopened.
        waitFor(() -> gifts.adapter.getItemCount() == 2);
        assertEquals("", gifts.adapter.giftList.get(1).getText());
        assertNull(gifts.adapter.giftList.get(1).getImage());

        click(plus);
        AddGiftActivity add = (AddGiftActivity) nextScreen();
        ActivityAddGiftBindingImpl form = (ActivityAddGiftBindingImpl) add.binding;
        // mboundView4 takes the text. mboundView1 opens the image choice, and pickImage then feeds
        // it a file to upload.
        type(form.mboundView4, "a kite");
        click(form.mboundView1);
        pickImage(add);
        click(form.mboundView5);
        waitFor(add::isFinishing);
        waitFor(() -> gifts.adapter.getItemCount() == 3);
        Gift kite = gifts.adapter.giftList.get(2);
        assertEquals("a kite", kite.getText());
        // The uploaded image is a URL under the server's files/. The same URL is stored on the
        // server, at index 2 after ice cream and the empty gift.
        assertTrue(kite.getImage().startsWith(server.baseUrl() + "files/"));
        assertEquals(kite.getImage(), onServer().getAsJsonArray("gifts")
                .get(2).getAsJsonObject().get("image").getAsString());
    }
}
