package com.bririren.solarsmash.friends;

/**
 * Input listener for the back button
 */
class BackInputListener extends com.badlogic.gdx.f.a.h {
    private final GalaxySelectScreen galaxySelectScreen;

    BackInputListener(GalaxySelectScreen galaxySelectScreen) {

        this.galaxySelectScreen = galaxySelectScreen;
    }

    @Override
    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        // The touch must be claimed here, or the touch-up call below never fires.
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        galaxySelectScreen.selectOption("BACK");
    }
}
