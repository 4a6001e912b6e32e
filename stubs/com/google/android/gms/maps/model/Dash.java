package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK's Dash pattern item. */
public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        this.length = length;
    }
}
