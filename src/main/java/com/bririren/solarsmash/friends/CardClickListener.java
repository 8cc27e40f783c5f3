package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.LevelInfo;

/**
 * Click listener class to determine card clicks
 */
class CardClickListener extends com.badlogic.gdx.f.a.c.g {
    private final LevelInfo level;
    private final GalaxySelectScreen galaxySelectScreen;

    CardClickListener(GalaxySelectScreen galaxySelectScreen, LevelInfo level) {

        this.galaxySelectScreen = galaxySelectScreen;
        this.level = level;
    }

    @Override
    public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        // Registered only on unlocked cards, so locked levels never open a popup.
        galaxySelectScreen.openCard(level.id);
    }
}
