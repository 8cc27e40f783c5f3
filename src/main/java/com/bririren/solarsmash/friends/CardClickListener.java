/*
 * Opens the level popup for one card when that card is clicked, passing the id of the level it was
 * built with to openCard. The select screen attaches this listener to unlocked cards only.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.LevelInfo;

/**
 * Click listener class to determine card clicks
 */
class CardClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    private final LevelInfo level;
    private final GalaxySelectScreen galaxySelectScreen;

    CardClickListener(GalaxySelectScreen galaxySelectScreen, LevelInfo level) {

        this.galaxySelectScreen = galaxySelectScreen;
        this.level = level;
    }

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
        galaxySelectScreen.openCard(level.id);
    }
}
