/*
 * Calls a DialogState's confirm when its OK button is tapped.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The OK button of a view's dialog.
 */
class DialogOkListener extends ClickListener {
    final DialogState state;

    DialogOkListener(DialogState state) {
        this.state = state;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Stopping the event keeps the tap from reaching the view, where a touch closes it.
        event.stop();
        state.confirm();
    }
}
