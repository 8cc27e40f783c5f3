/*
 * Builds a button from a skin-drawn background, a centred wrapping black label and a coin image on
 * the right. The constructor stores its arguments and then calls layoutContents, which creates,
 * sizes and adds all three children.
 */
package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.UiStage;
import com.badlogic.gdx.utils.Align;

/**
 * Button with background and coin image
 */
public class CoinButton extends com.badlogic.gdx.scenes.scene2d.Group {
    private com.badlogic.gdx.scenes.scene2d.ui.Button background;
    private com.badlogic.gdx.scenes.scene2d.ui.Image coinImage;
    private ThemedLabel label;
    private UiStage context;
    private String text;
    private float width;
    private float height;
    private com.badlogic.gdx.graphics.glutils.ShaderProgram skin;

    public CoinButton(UiStage context, String text, float width, float height, com.badlogic.gdx.graphics.glutils.ShaderProgram skin) {
    	this.context = context;
    	this.text = text;
    	this.width = width;
    	this.height = height;
    	this.skin = skin;
    	layoutContents();
    }

    public com.badlogic.gdx.scenes.scene2d.ui.Image getCoinImage() {
        return coinImage;
    }

    /**
     * Each call creates and adds a new background, label and coin image, and nothing from an
     * earlier call is removed. Sizes are read from getWidth() and getHeight(), so the group's size
     * must be set first.
     */
    public void layoutContents() {
    	setHeight(width);
    	setWidth(height);
    	label = new ThemedLabel(skin, text, context, "defaultFont", com.badlogic.gdx.graphics.Color.BLACK);
    	label.setAlignment(Align.center);
    	label.setWrap(true);
        label.setX(0f);
        // With getHeight() at 60 and the label's glyph height at 20, this gives 30 - 16 = 14.
        label.setY(getHeight() / 2 - label.getGlyphLayout().height / 1.25f);
        // The label spans 75% of the width, so wrapped text stops before the coin, which starts at
        // 80%.
        label.setWidth(getWidth() * 0.75f);
                
        // The background covers the whole group from its origin.
        background = new com.badlogic.gdx.scenes.scene2d.ui.Button(context, "basicButton");
        background.setX(0f);
        background.setY(0f);
        background.setWidth(getWidth());
        background.setHeight(getHeight());
                
        coinImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(context, "coin_image");
        // The coin starts at 80% of getWidth() and is 18% of getWidth() square; a width of 200 gives x 160 and a
        // size of 36.
        coinImage.setX(getWidth() * 0.8f);
        coinImage.setWidth(getWidth()*0.18f);
        coinImage.setHeight(coinImage.getWidth());
        // Centres the coin vertically: with getHeight() at 60 and a coin size of 36, y is 30 - 18
        // = 12.
        coinImage.setY(getHeight()*0.5f-coinImage.getHeight()*0.5f);

        // Children draw in the order they are added, so the label and coin appear over the
        // background.
        addActor(background);
        addActor(label);
        addActor(coinImage);
    }
}
