/*
 * Maps each fleet-control button's action string to a MoveState call; the string is fixed when
 * MoveState builds the button.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A button of the fleet controls: "less", "more", "send" or "cancel".
 */
class MoveStateListener extends ClickListener {
    final MoveState state;
    final String action;

    MoveStateListener(MoveState state, String action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Stopped so the view beneath does not see the tap and close itself.
        event.stop();
        if (action.equals("less")) {
            state.changeShips(-1);
        } else if (action.equals("more")) {
            state.changeShips(1);
        } else if (action.equals("send")) {
            state.send();
        } else {
            state.cancel();
        }
    }
}
