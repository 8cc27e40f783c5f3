package com.bririren.solarsmash;

/**
 * Records on the UI thread whether the game is connected, as ServerClient.setConnected was told.
 */
class SetConnectedRunnable implements Runnable {

    final ServerClient client;

    final boolean connected;

    SetConnectedRunnable(ServerClient client, boolean connected) {
        this.client = client;
        this.connected = connected;
    }

    @Override
    public void run() {
        // Each run overwrites the flag, so the last runnable posted decides the value.
        client.connected = connected;
    }
}
