package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Status (not the real library): how a call ended.
 */
public class Status {

    final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
