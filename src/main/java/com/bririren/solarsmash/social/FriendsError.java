/*
 * Reports a failed Facebook friends login to the friends listener as an error with a fixed
 * message.
 */
package com.bririren.solarsmash.social;

class FriendsError implements Runnable
{
    final FriendsLoginCallback parent;

    FriendsError(FriendsLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.listener.onError("Could not load friends");
    }
}
