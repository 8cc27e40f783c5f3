package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.UiStage;

/**
 * Button with background and label
 */
public class LabeledButton extends com.badlogic.gdx.f.a.e {
    private com.badlogic.gdx.f.a.b.a_2 background;
    private ThemedLabel label;
    private UiStage context;
    private String text;
    private float width;
    private float height;
    private com.badlogic.gdx.graphics.glutils.n skin;

    public LabeledButton(UiStage context, String text, float width, float height, com.badlogic.gdx.graphics.glutils.n skin) {
        this.context = context;
        this.text = text;
        this.width = width;
        this.height = height;
        this.skin = skin;
        layoutContents();
    }

    /**
     * All three children are sized and placed before they are added.
     */
    private void layoutContents() {
        e(width);
        d(height);
        label = new ThemedLabel(skin, text, context, "defaultFont", com.badlogic.gdx.graphics.b_2.c);
        label.c(1);
        label.c(true);
        label.b(0f);
        // With a height of 60 and label e at 20, y is 30 - 16 = 14, slightly below centre.
        label.c(l() / 2.0f - label.z().e / 1.25f);
        label.d(k());

        background = new com.badlogic.gdx.f.a.b.a_2(context, "basicButton");
        background.b(0f);
        background.c(0f);
        background.d(k());
        background.e(l());

        // The background is added before the label.
        b(background);
        b(label);
    }
}
