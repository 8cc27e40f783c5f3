/*
 * Reports to the friends listener that the Facebook friends response came back null.
 */
package com.bririren.solarsmash.social;

class FriendsNotFound implements Runnable
{
    final FriendsListCallback parent;

    FriendsNotFound(FriendsListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.listener.onError("Could not find users");
    }
}
