package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * A label of the sign-in and menu screens. It is a TextLabel.
 */
public class ShaderLabel extends TextLabel {

    /**
     * All arguments pass to TextLabel, which does not use the shader.
     */
    public ShaderLabel(ShaderProgram shader, String text, Skin skin, String fontName, Color color) {
        super(shader, text, skin, fontName, color);
    }
}
