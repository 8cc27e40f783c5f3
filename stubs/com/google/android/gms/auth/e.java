package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.GoogleDevice;

import java.io.IOException;

/**
 * Stand-in for Google Play services' GoogleAuthUtil under its mangled name e (not the real library):
 * a(context, account, scope) is getToken. It gives the token the device holds for its own account;
 * any other account name is refused as GoogleAuthUtil does ("BadUsername").
 */
public class e {

    /**
     * getToken(context, accountName, scope)
     */
    public static String a(Context context, String accountName, String scope) throws IOException, d {
        if (accountName == null || !accountName.equals(GoogleDevice.getAccountName())) {
            throw new d("BadUsername");
        }
        return GoogleDevice.getToken();
    }
}
