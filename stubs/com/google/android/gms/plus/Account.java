package com.google.android.gms.plus;

import com.google.android.gms.GoogleDevice;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play services' Plus.AccountApi (not the real library): a(client) is
 * getAccountName(client), the device's account.
 */
public class Account {

    /**
     * getAccountName(client)
     */
    public String a(GoogleApiClient client) {
        return GoogleDevice.getAccountName();
    }
}
