package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' ResultCallback (not the real library).
 */
public interface ResultCallback<R> {

    void onResult(R result);
}
