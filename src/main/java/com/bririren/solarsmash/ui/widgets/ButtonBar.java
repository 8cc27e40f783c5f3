package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Collection;

/**
 * The friends screen's row of sign-in and search buttons; it is the HUD's ButtonBar.
 */
public class ButtonBar extends com.bririren.solarsmash.ui.hud.ButtonBar {

    public ButtonBar(float height, float width, int alignment, Collection<Actor> buttons, float buttonHeight, float buttonWidth, float spacing) {
        super(height, width, alignment, buttons, buttonHeight, buttonWidth, spacing);
    }
}
