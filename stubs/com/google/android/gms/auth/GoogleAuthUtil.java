package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.GoogleDevice;

import java.io.IOException;

/**
 * Stand-in for Google Play services' GoogleAuthUtil (not the real library). getToken gives the
 * token the device holds for its own account; any other account name is refused as GoogleAuthUtil
 * does ("BadUsername").
 */
public class GoogleAuthUtil {

    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        // Missing main-thread check; GoogleAuthUtil throws there.
        if (accountName == null || !accountName.equals(GoogleDevice.getAccountName())) {
            throw new GoogleAuthException("BadUsername");
        }
        return GoogleDevice.getToken();
    }
}
