/*
 * Saves the map's first point as a favourite named Home and checks its row and coordinates. It
 * then uses the favourite to recentre the map and deletes it again. Tapping the star before any
 * point exists must only ask for a place.
 */
package io.ralbevio.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import io.ralbevio.R;
import io.ralbevio.adapter.FavAdapter;
import io.ralbevio.databinding.ChallengeFragmentBindingImpl;
import io.ralbevio.model.FavModel;
import io.ralbevio.page.main.challenge.ChallengeFragment;
import io.ralbevio.repository.SettingRepo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: the last point kept as a named favourite; a tap goes there, a long press removes it. */
public class FavouriteTest extends Flows {

    @Test
    public void favourites() {
        parentOnMap();
        View star = ((ChallengeFragmentBindingImpl) tab.binding).mboundView4;
        tap(star);
        assertTrue(lastDialogText().contains(main.getString(R.string.please_choose_place)));

        point(55.0, 12.0, tab.binding.startFinish);
        tap(star);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText("Home");
        positive();
        RecyclerView list = tab.binding.favList;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        FavModel fav = ((FavAdapter) list.getAdapter()).list.get(0);
        assertEquals(55.0, fav.getLatitude(), 0);
        assertEquals(12.0, fav.getLongitude(), 0);
        // The list is never laid out in the test, so it is measured and laid out by hand to create
        // the row views that getChildAt returns.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        View row = list.getChildAt(0);
        assertEquals("Home", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());

        // Moving away first makes the return to 55, 12 on the tap observable.
        moveTo(50.0, 10.0);
        tap(row);
        assertEquals(55.0, map.getCameraPosition().target.latitude, 0);
        assertEquals(12.0, ChallengeFragment.mViewModel.lng, 0);

        row.performLongClick();
        idle();
        positive();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // it is gone from the server too
        assertFalse(SettingRepo.getInstance(main).deleteFavById(fav.getId()).blockingGet().getStatus());
    }
}
