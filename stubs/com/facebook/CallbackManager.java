package com.facebook;

import android.content.Intent;

/** Stand-in for the Facebook SDK's CallbackManager. The stand-in login answers without an activity, so it handles no activity result. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
