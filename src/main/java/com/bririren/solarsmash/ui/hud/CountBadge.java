package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.UiStage;
import com.bririren.solarsmash.friends.ScreenTransitions;

/**
 * Badge with a background image and a label containing a count
 */
public class CountBadge extends com.badlogic.gdx.scenes.scene2d.Group {

    private com.badlogic.gdx.scenes.scene2d.ui.ImageButton countLabel;
    private ThemedLabel valueLabel;
    private int count;
    private com.badlogic.gdx.graphics.glutils.ShaderProgram skin;
    private UiStage context;

    /**
     * count is fixed at construction; nothing here updates the label.
     */
    public CountBadge(int count, com.badlogic.gdx.graphics.glutils.ShaderProgram skin, UiStage context) {
        this.count = count;
        this.skin = skin;
        this.context = context;
        buildBackground();
        buildValueLabel();
    }

    private void buildBackground() {
        countLabel = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(context, "countLabel");
        // The badge is square, at 40% of ScreenTransitions.buttonHeight per side.
        countLabel.setSize(ScreenTransitions.buttonHeight*0.4f, ScreenTransitions.buttonHeight*0.4f);
        addActor(countLabel);
    }

    private void buildValueLabel() {
        valueLabel = new ThemedLabel(skin, count+"", context, "xSmallFont", com.badlogic.gdx.graphics.Color.WHITE);
        valueLabel.setX(countLabel.getX()+(countLabel.getWidth()/2f)-valueLabel.getGlyphLayout().width/2f);
        // The vertical offset uses 0.7 of the label's glyph height instead of half, so the text sits slightly
        // lower than centre.
        valueLabel.setY(countLabel.getY()+(countLabel.getHeight()/2f)-valueLabel.getGlyphLayout().height*0.7f);
        addActor(valueLabel);
    }
}
