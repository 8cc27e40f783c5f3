/*
 * Close button handler: hides the on-screen keyboard, disposes the stage and clears the reference,
 * then sets the screen's result to "BACK".
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class CloseClickListener extends ClickListener {

    final FriendsScreen screen;

    CloseClickListener(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.searchField.getOnscreenKeyboard().show(false);
        // The stage is disposed before it is nulled, so nothing may use screen.stage after this
        // click.
        screen.stage.dispose();
        screen.stage = null;
        screen.result = "BACK";
    }
}
