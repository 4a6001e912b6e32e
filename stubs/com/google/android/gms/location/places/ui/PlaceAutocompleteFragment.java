package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import io.ralbevio.R;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the legacy Places SDK's PlaceAutocompleteFragment: a text field whose query, sent
 * with the IME search action, is looked up with Android's Geocoder (asynchronously from API 33);
 * on the main thread the first address found is handed to the listener as the Place.
 */
public class PlaceAutocompleteFragment extends Fragment {
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText input = new EditText(inflater.getContext());
        input.setId(R.id.place_autocomplete_search_input);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search(v.getText().toString());
            return true;
        });
        // the framework gives the root the <fragment> tag's id, so the field sits inside a frame
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(input);
        return root;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void search(String query) {
        Geocoder geocoder = new Geocoder(getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Handler main = new Handler(Looper.getMainLooper());
            geocoder.getFromLocationName(query, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    main.post(() -> deliver(addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    main.post(() -> deliver(null));
                }
            });
            return;
        }
        List<Address> found;
        try {
            found = geocoder.getFromLocationName(query, 1);
        } catch (IOException e) {
            found = null;
        }
        deliver(found);
    }

    private void deliver(List<Address> found) {
        if (found == null || found.isEmpty()) {
            // CommonStatusCodes.ERROR
            listener.onError(new Status(13));
        } else {
            LatLng latLng = new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
            listener.onPlaceSelected(() -> latLng);
        }
    }
}
