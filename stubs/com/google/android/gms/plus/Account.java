package com.google.android.gms.plus;

import com.google.android.gms.GoogleDevice;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play services' Plus.AccountApi (not the real library): the account name is
 * the device's account.
 */
public class Account {

    public String getAccountName(GoogleApiClient client) {
        return GoogleDevice.getAccountName();
    }
}
