package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.bririren.solarsmash.friends.ScreenTransitions;
import com.bririren.solarsmash.model.Position;

/**
 * A square button of the standard button size, drawn with one of the skin's image button styles
 * and placed at the given position.
 */
public class ImageButton extends com.badlogic.gdx.scenes.scene2d.ui.ImageButton {

    public ImageButton(Skin skin, String styleName, Position position) {
        super(skin, styleName);
        // Size first: applySize gives the standard button size before the button is placed.
        ScreenTransitions.applySize(this);
        // The position is the button's lower-left corner, as scene2d places actors.
        setPosition(position.x, position.y);
    }
}
