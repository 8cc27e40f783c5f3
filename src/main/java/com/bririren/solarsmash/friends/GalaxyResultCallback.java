/*
 * Receives the match created during first-game setup. Success stores the match as the screen
 * result for the router to read, and failure falls back to BACK.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Callback class
 */
class GalaxyResultCallback implements Callback<MatchData> {
    private final GalaxySelectScreen galaxySelectScreen;

    GalaxyResultCallback(GalaxySelectScreen galaxySelectScreen) {

        this.galaxySelectScreen = galaxySelectScreen;
    }

    @Override
    public void onSuccess(MatchData match) {
        galaxySelectScreen.result = match;
    }

    @Override
    public void onFailure(String errorMessage) {
        galaxySelectScreen.result = "BACK";
    }
}
