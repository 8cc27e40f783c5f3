package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.GoogleDevice;
import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Google Play services' GoogleApiClient (not the real library). connect() (b()) answers
 * on the main thread: connected when the device holds a Google account, otherwise failed with
 * nothing to resolve it. d() is isConnected(), e() isConnecting().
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

    /**
     * connect()
     */
    public void b() {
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

    /**
     * isConnected()
     */
    public boolean d() {
        return connected;
    }

    /**
     * isConnecting()
     */
    public boolean e() {
        return connecting;
    }

    /**
     * Stand-in for GoogleApiClient.Builder: a(Api) is addApi, a(Scope) addScope, b() build().
     */
    public static class Builder {

        ConnectionCallbacks connectionCallbacks;
        OnConnectionFailedListener failedListener;

        public Builder(Context context) {
        }

        /**
         * addApi(api)
         */
        public Builder a(Api api) {
            return this;
        }

        /**
         * addScope(scope)
         */
        public Builder a(Scope scope) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListener = listener;
            return this;
        }

        /**
         * build()
         */
        public GoogleApiClient b() {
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
