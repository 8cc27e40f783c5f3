package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Play services' PendingResult (not the real library): a result that reaches
 * its callback on the main thread. a(callback) is setResultCallback(callback).
 */
public class PendingResult<R> {

    final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * setResultCallback(callback)
     */
    public void a(s<R> callback) {
        new Handler(Looper.getMainLooper()).post(new ResultDelivery<R>(callback, result));
    }
}
