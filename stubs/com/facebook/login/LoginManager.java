package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager. Login shows nothing: on the main thread the
 * registered callback gets success with a new current AccessToken when any of the system
 * properties standin.facebook.id, .name, .email or .photo is set, else onCancel.
 */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (System.getProperty("standin.facebook.id") == null && System.getProperty("standin.facebook.name") == null
                    && System.getProperty("standin.facebook.email") == null
                    && System.getProperty("standin.facebook.photo") == null) {
                callback.onCancel();
                return;
            }
            AccessToken token = new AccessToken();
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
