package com.google.android.gms.maps;

import android.content.Context;

/** Stand-in for the Google Maps SDK's MapsInitializer: there is nothing to load. */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Answers ConnectionResult.SUCCESS. */
    public static int initialize(Context context) {
        return 0;
    }
}
