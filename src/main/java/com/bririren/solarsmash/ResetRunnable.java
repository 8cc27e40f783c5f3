package com.bririren.solarsmash;

/**
 * Forgets the cached profile and inventory on the UI thread, so the next load asks the server.
 */
class ResetRunnable implements Runnable {

    final ServerClient client;

    ResetRunnable(ServerClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // Both caches are cleared in the same run, so neither answer outlives the other.
        client.profileCache.clear();
        client.inventoryCache.clear();
    }
}
