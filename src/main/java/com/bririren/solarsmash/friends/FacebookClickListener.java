package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.f.a.f;

class FacebookClickListener extends g {

    final FriendsScreen screen;

    FacebookClickListener(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f event, float x, float y) {
        Long now = System.currentTimeMillis();
        // The same timestamp is passed to loadFriends to mark this request.
        screen.lastRequestTime = now;
        screen.loginProvider = "facebook";
        screen.loadFriends("facebook", now);
    }
}
