package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK's BitmapDescriptor: a marker icon, never drawn here. */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
