package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK's Dot pattern item. */
public final class Dot extends PatternItem {
}
