package com.bririren.solarsmash.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the answer of one server call for ttl milliseconds. It is itself the callback handed to
 * the request, so the answer is stored here and then passed to every caller that waited for it.
 */
public class ResponseCache<T> implements Callback<T> {

    final long ttl;

    private T value;

    private long storedAt;

    private final List<com.bririren.solarsmash.platform.Callback<T>> callbacks = new ArrayList<com.bririren.solarsmash.platform.Callback<T>>();

    public ResponseCache(long ttl) {
        this.ttl = ttl;
    }

    /**
     * The stored answer, or null when there is none or it is older than ttl.
     */
    public synchronized T getCached() {
        // The age check is strict: with ttl 1000 and storedAt 0, the answer is returned up to time
        // 1000 and null after. A stored null is never served.
        if (value == null || System.currentTimeMillis() - storedAt > ttl) {
            return null;
        }
        return value;
    }

    /**
     * Waits for the next answer.
     */
    public synchronized void addCallback(com.bririren.solarsmash.platform.Callback<T> callback) {
        callbacks.add(callback);
    }

    /**
     * Forgets the stored answer.
     */
    public synchronized void clear() {
        // Only the value is dropped. Callbacks still waiting stay and get the next answer.
        value = null;
    }

    @Override
    public void onSuccess(T result) {
        // Callbacks run outside the lock. store copies and empties the list under it, so a
        // callback that calls addCallback waits for the next answer.
        for (com.bririren.solarsmash.platform.Callback<T> callback : store(result)) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onFailure(String error) {
        // A failure takes the waiters but leaves any earlier stored value in place.
        for (com.bririren.solarsmash.platform.Callback<T> callback : takeWaiting()) {
            callback.onFailure(error);
        }
    }

    private synchronized List<com.bririren.solarsmash.platform.Callback<T>> store(T result) {
        value = result;
        // storedAt is set together with value, so getCached ages from this answer.
        storedAt = System.currentTimeMillis();
        return takeWaiting();
    }

    private synchronized List<com.bririren.solarsmash.platform.Callback<T>> takeWaiting() {
        List<com.bririren.solarsmash.platform.Callback<T>> waiting = new ArrayList<com.bririren.solarsmash.platform.Callback<T>>(callbacks);
        callbacks.clear();
        return waiting;
    }
}
