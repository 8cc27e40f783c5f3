/*
 * Lets leaderboard code implement only onSuccess; onFriends, and through the platform default
 * onFriendsLoaded, forward there unchanged.
 */
package com.bririren.solarsmash.service;

import com.bririren.solarsmash.model.FriendInfo;

import java.util.List;

/**
 * Friends answer of the leaderboards.
 */
public interface FriendsListener extends com.bririren.solarsmash.platform.FriendsListener {

    public void onSuccess(List<FriendInfo> friends, String source);

    @Override
    public default void onFriends(List<FriendInfo> friends, String key) {
        onSuccess(friends, key);
    }
}
