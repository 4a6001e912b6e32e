package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the legacy Places SDK's Place: only its position. */
public interface Place {
    LatLng getLatLng();
}
