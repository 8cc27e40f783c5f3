/*
 * Reports a cancelled Facebook friends login to the friends listener as an error with a fixed
 * message.
 */
package com.bririren.solarsmash.social;

class FriendsCancelled implements Runnable
{
    final FriendsLoginCallback parent;

    FriendsCancelled(FriendsLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.listener.onError("Canceled request");
    }
}
