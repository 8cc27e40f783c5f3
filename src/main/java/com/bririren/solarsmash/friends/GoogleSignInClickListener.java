/*
 * On a click, selects the "google" provider on the screen, stamps lastRequestTime with the click
 * time and starts loading that provider's friends through loadFriends.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GoogleSignInClickListener extends ClickListener {
    final FriendsScreen screen;

    GoogleSignInClickListener(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        final Long time = System.currentTimeMillis();

        screen.lastRequestTime = time;
        screen.loginProvider = "google";
        screen.loadFriends(screen.loginProvider, time);

    }
}
