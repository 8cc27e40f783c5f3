/*
 * Runs on the libGDX thread to pass a finished Google+ friend list to its FriendsCallback's
 * listener, tagged "google".
 */
package com.bririren.solarsmash.social;

import java.util.List;

class FriendsDelivery implements Runnable
{
    final FriendsCallback parent;
    final List friends;

    FriendsDelivery(FriendsCallback parent, List friends) {
        this.parent = parent;
        this.friends = friends;
    }

    @Override
    public void run() {
        parent.listener.onFriendsLoaded(friends, "google");
    }
}
