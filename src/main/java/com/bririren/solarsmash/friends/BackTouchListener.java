/*
 * Touch handler that reports "BACK" to the opponent picker when a touch is released on its actor.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BackTouchListener extends InputListener {

    final OpponentPicker owner;

    BackTouchListener(OpponentPicker owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch; without it the stage would not deliver the matching
        // touchUp, and the picker would never be told.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        owner.switchToResult("BACK");
    }
}
