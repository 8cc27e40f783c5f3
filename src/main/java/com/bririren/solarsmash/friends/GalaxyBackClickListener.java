package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.ServerApiHolder;

/**
 * Click listener for the error dialog shown when loading the levels fails.
 */
class GalaxyBackClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    private final GalaxySelectScreen galaxySelectScreen;

    GalaxyBackClickListener(GalaxySelectScreen galaxySelectScreen) {

        this.galaxySelectScreen = galaxySelectScreen;
    }

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent actor, float x, float y) {
        // Registers the screen again as the profile callback, which retries the load.
        ServerApiHolder.setApi(galaxySelectScreen);
    }
}
