package com.bririren.solarsmash.friends;

/**
 * Click listener for the error dialog shown after a failed join or create
 */
class ExitClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final GalaxySelectScreen screen;

    ExitClickListener(GalaxySelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
        // Setting the result and starting the overlay makes the router leave this screen.
        screen.result = "BACK";
        screen.transition.remove();
    }
}
