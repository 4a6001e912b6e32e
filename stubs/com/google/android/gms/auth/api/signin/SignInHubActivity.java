package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Google Sign-In's sign-in screen (internal.SignInHubActivity in the real library;
 * here beside GoogleSignIn, whose account store it shares). It shows nothing and finishes at once:
 * with the account named by the system properties standin.google.name, standin.google.email and
 * standin.google.photo, or cancelled when none of them is set.
 */
public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = System.getProperty("standin.google.name");
        String email = System.getProperty("standin.google.email");
        String photo = System.getProperty("standin.google.photo");
        if (name == null && email == null && photo == null) {
            setResult(RESULT_CANCELED);
        } else {
            GoogleSignIn.store(this).edit().putString(GoogleSignIn.NAME, name).putString(GoogleSignIn.EMAIL, email)
                    .putString(GoogleSignIn.PHOTO, photo).apply();
            setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.NAME, name).putExtra(GoogleSignIn.EMAIL, email)
                    .putExtra(GoogleSignIn.PHOTO, photo));
        }
        finish();
    }
}
