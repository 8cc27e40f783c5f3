/*
 * Starts a friend load from Facebook. The click time becomes both the screen's lastRequestTime and
 * the request id passed to loadFriends, and the provider is recorded in loginProvider for later
 * invite dialogs.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class FacebookClickListener extends ClickListener {

    final FriendsScreen screen;

    FacebookClickListener(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Long now = System.currentTimeMillis();
        screen.lastRequestTime = now;
        screen.loginProvider = "facebook";
        screen.loadFriends("facebook", now);
    }
}
