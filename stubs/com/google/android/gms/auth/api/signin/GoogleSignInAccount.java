package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/** Stand-in for Google Sign-In's GoogleSignInAccount: the name, email and photo URL of the stand-in account. */
public class GoogleSignInAccount {
    private final String displayName;
    private final String email;
    private final String photoUrl;

    GoogleSignInAccount(String displayName, String email, String photoUrl) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    /** The display name up to its first space. */
    public String getGivenName() {
        return displayName == null ? null : displayName.split(" ", 2)[0];
    }

    /** The display name after its first space, or null when it has none. */
    public String getFamilyName() {
        String[] parts = displayName == null ? new String[0] : displayName.split(" ", 2);
        return parts.length < 2 ? null : parts[1];
    }
}
