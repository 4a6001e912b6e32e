package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's FacebookSdk: keeps the application context. */
public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
        FacebookSdk.applicationContext = applicationContext;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
