/*
 * Ignores activity results; Facebook's hands them to the registered callbacks.
 */
package com.facebook;

import android.content.Intent;

/**
 * Stand-in for Facebook's callback manager: the login stand-in completes without an activity, so
 * no activity result is handed on.
 */
public class CallbackManager {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
