/*
 * Second step of loading a provider's friends. Once the transport returns the friend list, their
 * ids are sent to the server to find which of them are players, and FriendsResponseCallback builds
 * the rows, carrying the provider and the request time. A failure shows a status message and hides
 * the loading indicator.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.model.FriendInfo;
import com.bririren.solarsmash.net.FriendsListener;

import java.util.List;

class FriendsLoadCallback implements FriendsListener {
    final FriendsScreen screen;
    final String provider;
    final Long requestTime;

    FriendsLoadCallback(FriendsScreen screen, String provider, Long requestTime) {
        this.screen = screen;
        this.provider = provider;
        this.requestTime = requestTime;
    }

    @Override
    public void onFriendsLoaded(List<FriendInfo> list, String id) {

        List<String> names = screen.toNames(list);

        screen.serverApi.findFriends(new FriendsResponseCallback(this, list), names, GameSettings.getInstance().handle, id);
    }

    @Override
    public void onFailure(String error) {
        screen.statusLabel.setText("Unable to load friends");
        screen.statusLabel.setVisible(true);
        screen.loadingIndicator.setVisible(false);
    }
}
