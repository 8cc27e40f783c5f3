/*
 * Handles the three buttons of the level popup. Join and create both dismiss the popup and open
 * the galaxy panel transition. They then ask the server for a match with the player's session
 * token, and the callbacks later set the screen result or show an error dialog. Play with friends
 * instead slides the screen out to a PLAY_WITH_FRIENDS:id result.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ui.popup.PopupListener;

/**
 * Listener for the actions of the galaxy popup
 */
class GalaxyCardListener extends PopupListener {
    final GalaxySelectScreen galaxySelectScreen;
    final GalaxyPopup card;

    GalaxyCardListener(GalaxySelectScreen galaxySelectScreen, GalaxyPopup card) {

        this.galaxySelectScreen = galaxySelectScreen;
        this.card = card;
    }

    @Override
    public void onJoin(int id) {
        card.dismiss();
        galaxySelectScreen.openGalaxy(card.joinInfo);
        galaxySelectScreen.service.joinMatch(new MultiplayerJoinCallback(this),
                GameSettings.getInstance().sessionToken, Long.valueOf(id));
    }

    @Override
    public void onPlayWithFriends(int id) {
        card.dismiss();
        galaxySelectScreen.selectOption("PLAY_WITH_FRIENDS:" + id);
    }

    @Override
    public void onCreate(int id) {
        card.dismiss();
        galaxySelectScreen.openGalaxy(card.createInfo);
        galaxySelectScreen.service.createMatch(new MultiplayerCreateCallback(this),
                GameSettings.getInstance().sessionToken, Long.valueOf(id));
    }
}
