package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.f.a.f;

class SearchHandleClickListener extends g {

    final FriendsScreen screen;

    SearchHandleClickListener(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f event, float x, float y) {
        // Stored as the latest request time before the search dialog opens and recent opponents
        // load.
        Long now = System.currentTimeMillis();
        screen.lastRequestTime = now;
        screen.showSearchDialog("Search by handle.", 1);
        screen.loadRecentOpponents();
    }

}
