/*
 * Maps the listener package's friends callbacks onto shorter names: onFriendsLoaded goes to
 * onFriends with its source as key, and onError goes to onFailure.
 */
package com.bririren.solarsmash.platform;

import com.bririren.solarsmash.model.FriendInfo;

import java.util.List;

/**
 * Friends answer as the transport reports it, keyed by provider.
 */
public interface FriendsListener extends com.bririren.solarsmash.listener.FriendsListener {

    public void onFriends(List<FriendInfo> friends, String key);

    public void onFailure(String error);

    @Override
    public default void onFriendsLoaded(List<FriendInfo> friends, String source) {
        onFriends(friends, source);
    }

    @Override
    public default void onError(String message) {
        onFailure(message);
    }
}
