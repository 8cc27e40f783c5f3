/*
 * Opens the handle search: stamps lastRequestTime with the click time, shows the search dialog,
 * then starts loading recent opponents.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class SearchHandleClickListener extends ClickListener {

    final FriendsScreen screen;

    SearchHandleClickListener(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The time is stamped first, so it is already set when the recent-opponent load starts.
        Long now = System.currentTimeMillis();
        screen.lastRequestTime = now;
        screen.showSearchDialog("Search by handle.", 1);
        screen.loadRecentOpponents();
    }

}
