/*
 * Handles the server's reply to creating a match from the popup. Success always stores the match
 * as pending. If the galaxy panel has already finished showing, the match also becomes the result
 * and the overlay is removed; otherwise ReadyRunnable does both later. Failure hands the message
 * to the screen's error dialog.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * multi-player create callback class
 */
class MultiplayerCreateCallback implements Callback<MatchData> {
    private final GalaxyCardListener galaxyCardListener;

    MultiplayerCreateCallback(GalaxyCardListener galaxyCardListener) {

        this.galaxyCardListener = galaxyCardListener;
    }

    @Override
    public void onSuccess(MatchData match) {

        galaxyCardListener.galaxySelectScreen.pendingResult = match;

        if (galaxyCardListener.galaxySelectScreen.ready) {
            galaxyCardListener.galaxySelectScreen.result = match;
            galaxyCardListener.galaxySelectScreen.transition.remove();
        }

    }

    @Override
    public void onFailure(String errorMessage) {
        galaxyCardListener.galaxySelectScreen.handleCardAction(
                galaxyCardListener.card, errorMessage);
    }
}
