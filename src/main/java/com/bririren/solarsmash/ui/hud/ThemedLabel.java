package com.bririren.solarsmash.ui.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * A label of the HUD widgets. It is a TextLabel.
 */
public class ThemedLabel extends TextLabel {

    /**
     * Passes everything to TextLabel unchanged; this class adds no behaviour of its own.
     */
    public ThemedLabel(ShaderProgram shader, String text, Skin skin, String fontName, Color color) {
        super(shader, text, skin, fontName, color);
    }
}
