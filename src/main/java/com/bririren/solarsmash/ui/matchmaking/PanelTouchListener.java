package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Keeps touches on a state's panel from reaching the view below it, where a touch closes the
 * view; the panel's buttons still get theirs.
 */
class PanelTouchListener extends InputListener {

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        event.stop();
        // Returning true claims the touch, so this panel also gets the touch-up and the drags that
        // follow.
        return true;
    }
}
