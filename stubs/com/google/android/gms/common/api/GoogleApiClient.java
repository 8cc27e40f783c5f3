package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.GoogleDevice;
import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' GoogleApiClient (not the real library). connect() (b()) answers
 * on the main thread: connected when the device holds a Google account, otherwise failed with
 * SIGN_IN_REQUIRED and nothing to resolve it. d() is isConnected(), e() isConnecting().
 */
public class GoogleApiClient {

    final List<ConnectionCallbacks> connectionCallbacks;
    final List<OnConnectionFailedListener> failedListeners;
    boolean connected;
    boolean connecting;

    GoogleApiClient(Builder builder) {
        connectionCallbacks = builder.connectionCallbacks;
        failedListeners = builder.failedListeners;
    }

    /**
     * connect()
     */
    public void b() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        new Handler(Looper.getMainLooper()).post(new ConnectAttempt(this));
    }

    /**
     * Ends a connect: called on the main thread by ConnectAttempt.
     */
    void finishConnect() {
        connecting = false;
        if (GoogleDevice.getAccountName() != null) {
            connected = true;
            for (ConnectionCallbacks callbacks : connectionCallbacks) {
                callbacks.onConnected(null);
            }
        } else {
            ConnectionResult result = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null);
            for (OnConnectionFailedListener listener : failedListeners) {
                listener.onConnectionFailed(result);
            }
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

        final Context context;
        final List<Api> apis = new ArrayList<Api>();
        final List<Scope> scopes = new ArrayList<Scope>();
        final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<ConnectionCallbacks>();
        final List<OnConnectionFailedListener> failedListeners = new ArrayList<OnConnectionFailedListener>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * addApi(api)
         */
        public Builder a(Api api) {
            apis.add(api);
            return this;
        }

        /**
         * addScope(scope)
         */
        public Builder a(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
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
