package com.bririren.solarsmash.service;

import com.bririren.solarsmash.platform.FriendsListener;

/**
 * The social side as the leaderboards use it.
 */
public interface Transport {

    public boolean isSignedIn();

    /**
     * The answer arrives on the platform listener, keyed by provider.
     */
    public void loadFriends(FriendsListener listener, String provider);
}
