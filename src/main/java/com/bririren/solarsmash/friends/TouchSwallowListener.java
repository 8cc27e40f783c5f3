/*
 * Claims each touch-down on its actor by returning true, so the stage keeps routing that touch
 * here, and ignores the touch-up.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class TouchSwallowListener extends InputListener {

    final OpponentPicker owner;

    TouchSwallowListener(OpponentPicker owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

    }
}
