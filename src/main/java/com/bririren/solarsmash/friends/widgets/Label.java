package com.bririren.solarsmash.friends.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * A label of the friends and match screens. It is a TextLabel.
 */
public class Label extends TextLabel {

    public Label(ShaderProgram shader, String text, Skin skin, String fontName, Color color) {
        // Passes every argument to TextLabel unchanged; shader and colour apply as given.
        super(shader, text, skin, fontName, color);
    }
}
