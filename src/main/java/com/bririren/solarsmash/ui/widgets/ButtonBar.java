package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Collection;

/**
 * The friends screen's row of sign-in and search buttons; it is the HUD's ButtonBar.
 */
public class ButtonBar extends com.bririren.solarsmash.ui.hud.ButtonBar {

    /**
     * Arguments pass unchanged in the HUD ButtonBar's order: button width before button height.
     */
    public ButtonBar(float width, float height, int alignment, Collection<Actor> buttons, float spacing, float buttonWidth, float buttonHeight) {
        super(width, height, alignment, buttons, spacing, buttonWidth, buttonHeight);
    }
}
