/*
 * Tells the listener of its FriendsCallback that the Google+ people result was null, as an error.
 */
package com.bririren.solarsmash.social;

class FriendsFailure implements Runnable
{
    final FriendsCallback parent;

    FriendsFailure(FriendsCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.listener.onError("Failed to load friends");
    }
}
