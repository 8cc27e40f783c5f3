/*
 * Sends the BACK option to the galaxy select screen when a touch on the back button is released.
 * The screen then hides its header, slides its actors out and stores BACK as its result
 * afterwards.
 */
package com.bririren.solarsmash.friends;

/**
 * Input listener for the back button
 */
class BackInputListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    private final GalaxySelectScreen galaxySelectScreen;

    BackInputListener(GalaxySelectScreen galaxySelectScreen) {

        this.galaxySelectScreen = galaxySelectScreen;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch, which scene2d requires before it delivers the matching
        // touchUp to this listener.
        return true;
    }

    @Override
    public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        galaxySelectScreen.selectOption("BACK");
    }
}
