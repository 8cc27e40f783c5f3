package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.UiStage;
import com.bririren.solarsmash.friends.ScreenTransitions;

/**
 * Badge with a background image and a label containing a count
 */
public class CountBadge extends com.badlogic.gdx.f.a.e {

    private com.badlogic.gdx.f.a.b.g countLabel;
    private ThemedLabel valueLabel;
    private int count;
    private com.badlogic.gdx.graphics.glutils.n skin;
    private UiStage context;

    /**
     * count is fixed at construction; nothing here updates the label.
     */
    public CountBadge(int count, com.badlogic.gdx.graphics.glutils.n skin, UiStage context) {
        this.count = count;
        this.skin = skin;
        this.context = context;
        buildBackground();
        buildValueLabel();
    }

    private void buildBackground() {
        countLabel = new com.badlogic.gdx.f.a.b.g(context, "countLabel");
        // The badge is square, at 40% of ScreenTransitions.buttonHeight per side.
        countLabel.c(ScreenTransitions.buttonHeight*0.4f, ScreenTransitions.buttonHeight*0.4f);
        b(countLabel);
    }

    private void buildValueLabel() {
        valueLabel = new ThemedLabel(skin, count+"", context, "xSmallFont", com.badlogic.gdx.graphics.b_2.b);
        valueLabel.b(countLabel.i()+(countLabel.k()/2f)-valueLabel.z().d/2f);
        // The vertical offset uses 0.7 of the label's e instead of half, so the text sits slightly
        // lower than centre.
        valueLabel.c(countLabel.j()+(countLabel.l()/2f)-valueLabel.z().e*0.7f);
        b(valueLabel);
    }
}
