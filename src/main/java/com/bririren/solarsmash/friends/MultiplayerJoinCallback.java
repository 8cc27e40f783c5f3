/*
 * Handles the server's reply to joining a match from the popup. Success dismisses the popup,
 * stores the match as pending, and makes it the result and removes the overlay if the galaxy panel
 * is already ready; otherwise ReadyRunnable does that later. Failure hands the message to the
 * screen's error dialog.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Callback class which handles a multi-player join
 */
class MultiplayerJoinCallback implements Callback<MatchData> {
    private final GalaxyCardListener galaxyCardListener;

    MultiplayerJoinCallback(GalaxyCardListener galaxyCardListener) {

        this.galaxyCardListener = galaxyCardListener;
    }

    @Override
    public void onSuccess(MatchData match) {
        galaxyCardListener.card.dismiss();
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
