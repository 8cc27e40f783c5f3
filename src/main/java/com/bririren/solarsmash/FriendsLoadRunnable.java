/*
 * Runs on the UI thread for SocialTransport.loadFriends: gets or creates the friends cache for one
 * provider name in pendingFriends, then answers the listener from that cache or asks the provider
 * to fill it.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.platform.CachedValue;
import com.bririren.solarsmash.platform.FriendsListener;

class FriendsLoadRunnable implements Runnable {
    final SocialTransport transport;
    final String key;
    final FriendsListener listener;

    FriendsLoadRunnable(SocialTransport transport, String key, FriendsListener listener) {
        this.transport = transport;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void run() {
        CachedValue pendingTask = transport.pendingFriends.get(key);
        if (pendingTask == null) {
            pendingTask = new CachedValue(3600000L);
            transport.pendingFriends.put(key, pendingTask);
        }
        // A filled cache answers at once with no provider call; otherwise each run adds its
        // listener and starts another load.
        if (pendingTask.getValue() != null) {
            listener.onFriends(pendingTask.getValue(), key);
        } else {

            // notify this listener once the friends are loaded
            pendingTask.addListener(listener);

            // ask the provider to load the friends into the cache
            transport.provider.loadFriends(pendingTask);
        }
    }
}
