package com.google.android.gms.auth;

import android.content.Intent;

/**
 * Stand-in for Google Play services' UserRecoverableAuthException under its mangled name g (not the
 * real library): a() is getIntent(), the screen where the user can fix it.
 */
public class g extends d {

    final Intent intent;

    public g(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    /**
     * getIntent()
     */
    public Intent a() {
        return intent;
    }
}
