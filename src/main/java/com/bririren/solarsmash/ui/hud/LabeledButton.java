/*
 * Builds a button from a skin-drawn background filling the group and a centred, wrapping black
 * label across its full width, both laid out once by the constructor.
 */
package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.UiStage;
import com.badlogic.gdx.utils.Align;

/**
 * Button with background and label
 */
public class LabeledButton extends com.badlogic.gdx.scenes.scene2d.Group {
    private com.badlogic.gdx.scenes.scene2d.ui.Button background;
    private ThemedLabel label;
    private UiStage context;
    private String text;
    private float width;
    private float height;
    private com.badlogic.gdx.graphics.glutils.ShaderProgram skin;

    public LabeledButton(UiStage context, String text, float width, float height, com.badlogic.gdx.graphics.glutils.ShaderProgram skin) {
        this.context = context;
        this.text = text;
        this.width = width;
        this.height = height;
        this.skin = skin;
        layoutContents();
    }

    private void layoutContents() {
        // The group's size is set first because the label and background sizes are read back
        // through getWidth() and getHeight().
        setWidth(width);
        setHeight(height);
        label = new ThemedLabel(skin, text, context, "defaultFont", com.badlogic.gdx.graphics.Color.BLACK);
        label.setAlignment(Align.center);
        label.setWrap(true);
        label.setX(0f);
        // With a height of 60 and a label glyph height of 20, y is 30 - 16 = 14, slightly below centre.
        label.setY(getHeight() / 2.0f - label.getGlyphLayout().height / 1.25f);
        // The full width leaves no space for extra images, so centre alignment centres the text
        // across the whole button.
        label.setWidth(getWidth());

        background = new com.badlogic.gdx.scenes.scene2d.ui.Button(context, "basicButton");
        background.setX(0f);
        background.setY(0f);
        background.setWidth(getWidth());
        background.setHeight(getHeight());

        // The background is added first so the label draws on top of it.
        addActor(background);
        addActor(label);
    }
}
