package com.bririren.solarsmash.platform;

import com.bririren.solarsmash.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One provider's friends list, kept for ttl milliseconds. It is itself the listener handed to the
 * provider, so the list is stored here and then passed to every listener that waited for it.
 */
public class CachedValue implements FriendsListener {

    /**
     * Milliseconds; getValue reads an older list as null.
     */
    final long ttl;

    private List<FriendInfo> value;

    private long storedAt;

    private final List<FriendsListener> listeners = new ArrayList<FriendsListener>();

    public CachedValue(long ttl) {
        this.ttl = ttl;
    }

    /**
     * The stored list, or null when there is none or it is older than ttl.
     */
    public synchronized List<FriendInfo> getValue() {
        // Only an age above ttl expires the list: with ttl 60000, a list stored 60000 ms ago is
        // still returned.
        if (value == null || System.currentTimeMillis() - storedAt > ttl) {
            return null;
        }
        return value;
    }

    /**
     * Waits for the next list.
     */
    public synchronized void addListener(FriendsListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onFriends(List<FriendInfo> friends, String key) {
        // The list is stored and the waiting listeners taken under one lock; the listeners are
        // then called outside it.
        for (FriendsListener listener : store(friends)) {
            listener.onFriends(friends, key);
        }
    }

    @Override
    public void onFailure(String error) {
        // A failure stores nothing; it only releases the listeners that were waiting.
        for (FriendsListener listener : takeWaiting()) {
            listener.onFailure(error);
        }
    }

    private synchronized List<FriendsListener> store(List<FriendInfo> friends) {
        value = friends;
        storedAt = System.currentTimeMillis();
        return takeWaiting();
    }

    private synchronized List<FriendsListener> takeWaiting() {
        // A copy, so a listener added while these are being called waits for the next list.
        List<FriendsListener> waiting = new ArrayList<FriendsListener>(listeners);
        listeners.clear();
        return waiting;
    }
}
