package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Play services' PendingResult (not the real library): a result that reaches
 * its callback on the main thread.
 */
public class PendingResult<R> implements Runnable {

    final R result;
    ResultCallback<R> callback;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        this.callback = callback;
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
