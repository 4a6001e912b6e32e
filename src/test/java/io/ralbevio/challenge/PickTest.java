/*
 * Opens each of the form's three pickers for a two-child family. It checks that each picker's add
 * button starts the matching add screen and that picking a row fills the form. The child pick also
 * sets the ranking's static childId.
 */
package io.ralbevio.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityAddChallengeBindingImpl;
import io.ralbevio.page.add_challenge.AddChallengeActivity;
import io.ralbevio.page.main.ranking.RankingFragment;
import io.ralbevio.page.share.AddChildActivity;
import io.ralbevio.page.share.AddGiftActivity;
import io.ralbevio.page.share.AddPetActivity;
import io.ralbevio.page.share.ChildFragment;
import io.ralbevio.page.share.GiftFragment;
import io.ralbevio.page.share.PetFragment;
import io.ralbevio.repository.SettingRepo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 5: the child, pet and gift lists of the details form; a pick shows in the form (and the child in the ranking). */
public class PickTest extends Flows {

    /**
     * Takes the next started activity off the application's queue, so each call sees only the
     * start made after the previous one.
     */
    static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pickChildPetGift() {
        parentOnMap();
        family("kid1", "kid2");
        AddChallengeActivity add = route(55.0, 12.0);
        ActivityAddChallengeBindingImpl b = (ActivityAddChallengeBindingImpl) add.binding;

        click(b.mboundView2);
        ChildFragment children = (ChildFragment) add.getSupportFragmentManager().findFragmentByTag("chooseChild");
        // The add button starts the add screen, yet the dialog stays and row 1 can still be picked
        // afterwards.
        click(children.binding.add);
        assertEquals(AddChildActivity.class.getName(), started());
        click(row(add, "chooseChild", 1));
        assertEquals("kid2", b.userName.getText().toString());
        // Picking a row removes the child dialog.
        assertFalse(children.isAdded());
        assertEquals(SettingRepo.getInstance(main).GetChildsList().get(1).getId(), RankingFragment.childId);

        click(b.mboundView15);
        PetFragment pets = (PetFragment) add.getSupportFragmentManager().findFragmentByTag("choosePet");
        RecyclerView petList = pets.getDialog().findViewById(R.id.recycler);
        // Both children's pets are listed, two rows, not only those of the chosen kid2.
        waitFor(() -> petList.getAdapter() != null && petList.getAdapter().getItemCount() == 2);
        click(pets.binding.add);
        assertEquals(AddPetActivity.class.getName(), started());
        click(row(add, "choosePet", 1));
        assertEquals("pet of kid2", b.mboundView15.getText().toString());

        click(b.mboundView13);
        GiftFragment gifts = (GiftFragment) add.getSupportFragmentManager().findFragmentByTag("chooseGift");
        click(gifts.binding.add);
        assertEquals(AddGiftActivity.class.getName(), started());
        // Row 0 is kid1's gift even with kid2 chosen, so the gift list is not narrowed to the
        // chosen child.
        click(row(add, "chooseGift", 0));
        assertEquals("gift for kid1", b.mboundView13.getText().toString());
    }
}
