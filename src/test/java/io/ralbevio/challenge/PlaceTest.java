/*
 * Searches a place by name and checks that it becomes the map's centre. It then checks that the
 * my-location button first refuses while location is off, and afterwards moves the map to a
 * simulated GPS fix.
 */
package io.ralbevio.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import io.ralbevio.R;
import io.ralbevio.databinding.ChallengeFragmentBindingImpl;
import io.ralbevio.page.main.challenge.ChallengeFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 2: a place searched in the places field, or the device's fix, becomes the map's centre. */
@Config(shadows = FedGeocoder.class)
public class PlaceTest extends Flows {

    @Test
    public void searchPlaceAndMyLocation() {
        FedGeocoder.place("Tivoli, Copenhagen", 55.6737, 12.5681);
        parentOnMap();
        EditText search = main.findViewById(R.id.place_autocomplete_search_input);
        // FedGeocoder matches names by substring, so "Tivoli" finds "Tivoli, Copenhagen".
        search.setText("Tivoli");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // Setting the start records the map's centre, so the first point shows where the search
        // moved the camera.
        tap(tab.binding.startFinish);
        assertEquals(55.6737, ChallengeFragment.mViewModel.latLngs.get(0).latitude, 0);
        assertEquals(12.5681, ChallengeFragment.mViewModel.latLngs.get(0).longitude, 0);

        View myLocation = ((ChallengeFragmentBindingImpl) tab.binding).mboundView5;
        tap(myLocation);
        assertTrue(lastDialogText().contains(main.getString(R.string.location_is_desable_please_enable_this)));

        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Location mode is turned on before the fix is simulated, so the next tap is no longer
        // refused.
        Settings.Secure.putInt(main.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(55.7);
        fix.setLongitude(12.6);
        shadowOf(lm).simulateLocation(fix);
        tap(myLocation);
        assertEquals(55.7, map.getCameraPosition().target.latitude, 0);
        // The view model's lng follows the camera to the fix.
        assertEquals(12.6, ChallengeFragment.mViewModel.lng, 0);
    }
}
