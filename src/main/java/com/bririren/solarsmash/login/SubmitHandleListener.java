package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * OK button of the handle screen: sends the typed handle.
 */
class SubmitHandleListener extends ClickListener {
    final ChooseHandleScreen owner;

    SubmitHandleListener(ChooseHandleScreen screen) {
        owner = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Each click calls submitHandle once; the event and click coordinates are not used.
        owner.submitHandle();
    }
}
