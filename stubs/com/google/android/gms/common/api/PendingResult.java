package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Play services' PendingResult (not the real library): a result that reaches
 * its callback on the main thread. a(callback) is setResultCallback(callback).
 */
public class PendingResult<R> implements Runnable {

    final R result;
    s<R> callback;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * setResultCallback(callback)
     */
    public void a(s<R> callback) {
        this.callback = callback;
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        callback.a(result);
    }
}
