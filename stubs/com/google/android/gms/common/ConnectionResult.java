package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

/**
 * Stand-in for Google Play services' ConnectionResult (not the real library): why a connection
 * failed, and the screen that could resolve it if there is one. a() is hasResolution().
 */
public class ConnectionResult {

    /** No Google account is signed in on the device. */
    public static final int SIGN_IN_REQUIRED = 4;

    final int errorCode;
    final Intent resolution;

    public ConnectionResult(int errorCode, Intent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    /**
     * hasResolution()
     */
    public boolean a() {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (a()) {
            activity.startActivityForResult(resolution, requestCode);
        }
    }
}
