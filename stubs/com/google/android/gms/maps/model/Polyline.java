package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for the Google Maps SDK's Polyline: the points of a line the map keeps but does not draw. */
public final class Polyline {
    private final List<LatLng> points;

    public Polyline(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
