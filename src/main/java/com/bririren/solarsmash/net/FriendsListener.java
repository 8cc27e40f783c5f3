/*
 * Lets the friends screen implement only onFriendsLoaded: the platform callback onFriends is given
 * a default that passes the list and key straight to it.
 */
package com.bririren.solarsmash.net;

import com.bririren.solarsmash.model.FriendInfo;

import java.util.List;

/**
 * Friends answer of the friends screen.
 */
public interface FriendsListener extends com.bririren.solarsmash.platform.FriendsListener {

    @Override
    public void onFriendsLoaded(List<FriendInfo> friends, String source);

    @Override
    public default void onFriends(List<FriendInfo> friends, String key) {
        onFriendsLoaded(friends, key);
    }
}
