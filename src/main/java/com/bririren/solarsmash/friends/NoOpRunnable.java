/*
 * A completion action that does nothing, passed where a Runnable is required, such as after the
 * fade in attachLinkDialogs.
 */
package com.bririren.solarsmash.friends;

class NoOpRunnable implements Runnable {
    final FriendsScreen screen;

    NoOpRunnable(FriendsScreen friendsScreen) {
        this.screen = friendsScreen;
    }

    @Override
    public void run() {
    }
}
