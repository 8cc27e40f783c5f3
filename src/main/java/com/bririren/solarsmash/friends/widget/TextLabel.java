package com.bririren.solarsmash.friends.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * A label of the coin store rows. It is a TextLabel.
 */
public class TextLabel extends com.bririren.solarsmash.ui.widgets.TextLabel {

    public TextLabel(ShaderProgram shader, String text, Skin skin, String fontName, Color color) {
        // All arguments go unchanged to the ui.widgets TextLabel; this class adds no behaviour.
        super(shader, text, skin, fontName, color);
    }
}
