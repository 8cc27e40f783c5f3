package com.bririren.solarsmash.friends.widget;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.ui.widgets.ImageButton;

/**
 * The fleet bar's "perform moves" button; it is an ImageButton.
 */
public class ActionButton extends ImageButton {

    public ActionButton(Skin skin, String styleName, Position position) {
        // Skin, style name and position go straight to ImageButton; nothing is added.
        super(skin, styleName, position);
    }
}
