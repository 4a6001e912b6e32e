package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK's Gap pattern item. */
public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        this.length = length;
    }
}
