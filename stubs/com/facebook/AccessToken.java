package com.facebook;

/** Stand-in for the Facebook SDK's AccessToken: the current one is kept in memory from login to logOut. */
public final class AccessToken {
    private static AccessToken current;

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public boolean isExpired() {
        return false;
    }
}
