package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for the Google Maps SDK's Marker: a position held in its map's marker list. */
public final class Marker {
    private final List<Marker> markers;
    private final LatLng position;

    public Marker(List<Marker> markers, LatLng position) {
        this.markers = markers;
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        markers.remove(this);
    }
}
