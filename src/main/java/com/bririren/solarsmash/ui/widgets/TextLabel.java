package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * A line of text in one of the skin's fonts and a colour. The screens' other label names
 * (ShaderLabel, StatusLabel, ThemedLabel, friends' Label and TextLabel) are this class.
 */
public class TextLabel extends Label {

    /**
     * The shader is not needed to draw the skin's bitmap fonts and is not used.
     */
    public TextLabel(ShaderProgram shader, String text, Skin skin, String fontName, Color color) {
        // Each label gets a new style around the shared font, so changing one label's colour
        // leaves the others as they are.
        super(text, new LabelStyle(skin.getFont(fontName), color));
    }

    /**
     * The text's layout as the label draws it; laid out first, so its size is there as soon as the
     * text is set, before the label is drawn.
     */
    @Override
    public GlyphLayout getGlyphLayout() {
        // validate lays out any changed text first, so a caller measuring right after setText gets
        // the new size.
        validate();
        return super.getGlyphLayout();
    }
}
