package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK's MarkerOptions. The map draws nothing, so only the position is kept. */
public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
