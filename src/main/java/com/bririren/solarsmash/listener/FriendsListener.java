package com.bririren.solarsmash.listener;

import com.bririren.solarsmash.model.FriendInfo;

import java.util.List;

/**
 * Answer of a friends list request to a social provider.
 */
public interface FriendsListener {

    /**
     * source names where the friends list came from.
     */
    public void onFriendsLoaded(List<FriendInfo> friends, String source);

    public void onError(String message);
}
