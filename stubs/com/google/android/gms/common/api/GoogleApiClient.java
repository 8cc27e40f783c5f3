package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.GoogleDevice;
import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Google Play services' GoogleApiClient (not the real library). connect() answers
 * on the main thread: connected when the device holds a Google account, otherwise failed with
 * nothing to resolve it.
 */
public class GoogleApiClient implements Runnable {

    final ConnectionCallbacks connectionCallbacks;
    final OnConnectionFailedListener failedListener;
    boolean connected;
    boolean connecting;

    GoogleApiClient(Builder builder) {
        connectionCallbacks = builder.connectionCallbacks;
        failedListener = builder.failedListener;
    }

    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        new Handler(Looper.getMainLooper()).post(this);
    }

    /**
     * Ends a connect, on the main thread.
     */
    @Override
    public void run() {
        connecting = false;
        if (GoogleDevice.getAccountName() != null) {
            connected = true;
            connectionCallbacks.onConnected(null);
        } else {
            failedListener.onConnectionFailed(new ConnectionResult());
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /**
     * Stand-in for GoogleApiClient.Builder.
     */
    public static class Builder {

        ConnectionCallbacks connectionCallbacks;
        OnConnectionFailedListener failedListener;

        public Builder(Context context) {
        }

        /**
         * Ignored, as is the scope.
         */
        public Builder addApi(Api api) {
            return this;
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            // Keeps only the last one; the library calls every callback added.
            connectionCallbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            // Likewise only the last listener is kept.
            failedListener = listener;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    /**
     * Told when the client connects or the connection is suspended.
     */
    public interface ConnectionCallbacks {

        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /**
     * Told when a connect fails.
     */
    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }
}
