package io.ralbevio.util.utilcode;

import android.app.Application;

/**
 * Holds the application for the app's helpers that take no Context. APP calls init first thing.
 */
public class Utils {

    private static Application app;

    public static void init(Application app) {
        Utils.app = app;
    }

    public static Application getApp() {
        return app;
    }
}
