/*
 * Each public method picks one manifest permission and passes the caller's activity and listener
 * to the one private helper, which drives Dexter.
 */
package io.ralbevio.util;

import android.Manifest;
import android.app.Activity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Asks for one permission through Dexter; the answer arrives in the listener.
 */
public class PermissionChecker {

    public static void ACCESS_FINE_LOCATION(Activity activity, PermissionListener listener) {
        check(activity, Manifest.permission.ACCESS_FINE_LOCATION, listener);
    }

    public static void WRITE_EXTERNAL_STORAGE(Activity activity, PermissionListener listener) {
        check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, listener);
    }

    /**
     * Dexter's staged builder takes the activity, then the permission, then the listener, and only
     * then can check() start the request.
     */
    private static void check(Activity activity, String permission, PermissionListener listener) {
        Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(listener)
                .check();
    }
}
