/*
 * Passes the Facebook friend list built by FriendsListCallback to that callback's listener on the
 * libGDX thread, tagged "facebook".
 */
package com.bririren.solarsmash.social;

import java.util.List;

class FriendsListDelivery implements Runnable
{
    final FriendsListCallback parent;
    final List friends;

    FriendsListDelivery(FriendsListCallback parent, List friends) {
        this.parent = parent;
        this.friends = friends;
    }

    @Override
    public void run() {
        parent.listener.onFriendsLoaded(friends, "facebook");
    }
}
