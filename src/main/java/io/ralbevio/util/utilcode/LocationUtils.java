/*
 * Tells whether GPS is enabled, using the application that Utils holds. Utils.init must have run
 * first.
 */
package io.ralbevio.util.utilcode;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
