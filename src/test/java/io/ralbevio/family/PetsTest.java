/*
 * Checks the parent's pet list and its add form. Pets are seeded with Family.send before login,
 * then PetsActivity is opened from the profile tab's mboundView13 row. Each change is confirmed in
 * the adapter's pets list and in the "pets" array from onServer(), so both Room and the server are
 * covered.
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
import io.ralbevio.adapter.PetActivityAdapter;
import io.ralbevio.databinding.ActivityAddPetBindingImpl;
import io.ralbevio.databinding.ActivityPetsBindingImpl;
import io.ralbevio.databinding.ItemPetActivityBindingImpl;
import io.ralbevio.model.Pet;
import io.ralbevio.page.pets.PetsActivity;
import io.ralbevio.page.share.AddPetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PetsTest extends Family {

    /** Profile → Pets: the list; delete after the confirm removes the pet on the server and in Room. */
    @Test
    public void listsAndDeletesPets() {
        signUp();
        send("AddPet", "name", "Rex");
        send("AddPet", "name", "Tom");
        PetsActivity pets = (PetsActivity) open(profile().mboundView13);
        RecyclerView list = pets.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 holds "Rex", seeded first; deleting it should leave only "Tom".
        ItemPetActivityBindingImpl row = (ItemPetActivityBindingImpl) ((PetActivityAdapter.MyViewHolder) row(list, 0)).binding;
        assertEquals("Rex", row.mboundView2.getText().toString());
        click(row.delete);
        // The positive button of the confirm dialog triggers the removal. It finishes
        // asynchronously, so the count is polled.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        waitFor(() -> pets.adapter.getItemCount() == 1);
        assertEquals("Tom", pets.adapter.pets.get(0).getName());
        JsonArray left = onServer().getAsJsonArray("pets");
        assertEquals(1, left.size());
        assertEquals("Tom", left.get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Pets → "+": AddPet sends what is typed (no check: nothing typed, an empty name) and an optional picked image; stored, listed. */
    @Test
    public void addsPets() {
        signUp();
        send("AddPet", "name", "Rex");
        PetsActivity pets = (PetsActivity) open(profile().mboundView13);
        // On this screen the "+" is the binding's mboundView3, reached from the recycler through
        // findBinding.
        View plus = ((ActivityPetsBindingImpl) DataBindingUtil.findBinding(pets.findViewById(R.id.recycler))).mboundView3;
        click(plus);
        AddPetActivity empty = (AddPetActivity) nextScreen();
        // Saving an untouched form is allowed: the pet gets name "" and no image, and the form
        // closes.
        click(((ActivityAddPetBindingImpl) empty.binding).mboundView5);
        waitFor(empty::isFinishing);
        // The list behind the form refreshes to two entries on its own.
        waitFor(() -> pets.adapter.getItemCount() == 2);
        assertEquals("", pets.adapter.pets.get(1).getName());
        assertNull(pets.adapter.pets.get(1).getPetImage());

        click(plus);
        AddPetActivity add = (AddPetActivity) nextScreen();
        ActivityAddPetBindingImpl form = (ActivityAddPetBindingImpl) add.binding;
        // mboundView4 is the name field. mboundView1 opens the image picker, which pickImage
        // answers with a file.
        type(form.mboundView4, "Bella");
        click(form.mboundView1);
        pickImage(add);
        click(form.mboundView5);
        waitFor(add::isFinishing);
        waitFor(() -> pets.adapter.getItemCount() == 3);
        Pet bella = pets.adapter.pets.get(2);
        assertEquals("Bella", bella.getName());
        // The picked image is uploaded and stored as a URL under the server's files/. The server's
        // pets entry at index 2 carries the same URL under "image".
        assertTrue(bella.getPetImage().startsWith(server.baseUrl() + "files/"));
        assertEquals(bella.getPetImage(), onServer().getAsJsonArray("pets")
                .get(2).getAsJsonObject().get("image").getAsString());
    }
}
