/*
 * Re-presses keycode on its field each run, until the field leaves its stage.
 */
package com.bririren.solarsmash.ui.hud;

import com.badlogic.gdx.utils.Timer;

/**
 * Repeats a held key of an EditableTextField.
 */
class KeyRepeatTask extends Timer.Task {
    final EditableTextField textField;
    int keycode;

    KeyRepeatTask(EditableTextField textField) {
        this.textField = textField;
    }

    @Override
    public void run() {
        if (textField.getStage() == null) {
            cancel();
            return;
        }
        // The event is null; only the keycode is passed.
        textField.getDefaultInputListener().keyDown(null, keycode);
    }
}
