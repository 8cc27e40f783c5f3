/*
 * Listener on the handle-choosing screen that, when a touch is released, hides the on-screen
 * keyboard, clears the error text and tells the screen the keyboard is gone.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class DismissInputListener extends InputListener {
    final ChooseHandleScreen owner;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch, so scene2d delivers the matching touchUp to this
        // listener; without it the keyboard would never be dismissed.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        owner.handleField.getOnscreenKeyboard().show(false);
        owner.errorLabel.setText("");
        owner.onKeyboardHidden();
    }

    DismissInputListener(ChooseHandleScreen screen) {
        owner = screen;
    }
}
