package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's GoogleSignIn. The signed-in account is kept in the app's shared
 * preferences from a sign-in through SignInHubActivity until GoogleSignInClient.signOut.
 */
public final class GoogleSignIn {
    static final String NAME = "name";
    static final String EMAIL = "email";
    static final String PHOTO = "photo";

    private GoogleSignIn() {
    }

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("standin.google.account", Context.MODE_PRIVATE);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences store = store(context);
        if (store.getAll().isEmpty()) {
            return null;
        }
        return new GoogleSignInAccount(store.getString(NAME, null), store.getString(EMAIL, null),
                store.getString(PHOTO, null));
    }

    /** Without an account in the data the sign-in was cancelled: ApiException with status 12501. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(NAME)) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(NAME), data.getStringExtra(EMAIL),
                data.getStringExtra(PHOTO)));
    }
}
