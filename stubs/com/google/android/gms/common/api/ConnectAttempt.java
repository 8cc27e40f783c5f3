package com.google.android.gms.common.api;

/**
 * Stand-in part of Google Play services (not the real library): ends a client's connect on the main
 * thread.
 */
class ConnectAttempt implements Runnable {

    final GoogleApiClient client;

    ConnectAttempt(GoogleApiClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.finishConnect();
    }
}
