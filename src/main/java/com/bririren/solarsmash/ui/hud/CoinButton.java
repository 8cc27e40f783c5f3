package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.UiStage;

/**
 * Button with background and coin image
 */
public class CoinButton extends com.badlogic.gdx.f.a.e {
    private com.badlogic.gdx.f.a.b.a_2 background;
    private com.badlogic.gdx.f.a.b.f coinImage;
    private ThemedLabel label;
    private UiStage context;
    private String text;
    private float width;
    private float height;
    private com.badlogic.gdx.graphics.glutils.n skin;

    public CoinButton(UiStage context, String text, float width, float height, com.badlogic.gdx.graphics.glutils.n skin) {
    	this.context = context;
    	this.text = text;
    	this.width = width;
    	this.height = height;
    	this.skin = skin;
    	layoutContents();
    }

    public com.badlogic.gdx.f.a.b.f getCoinImage() {
        return coinImage;
    }

    /**
     * It is public, so each call adds another background, label and coin image.
     */
    public void layoutContents() {
    	e(width);
    	d(height);
    	label = new ThemedLabel(skin, text, context, "defaultFont", com.badlogic.gdx.graphics.b_2.c);
    	label.c(1);
    	label.c(true);
        label.b(0f);
        // With l() at 60 and label e at 20, this gives 30 - 16 = 14.
        label.c(l() / 2 - label.z().e / 1.25f);
        label.d(k() * 0.75f);
                
        background = new com.badlogic.gdx.f.a.b.a_2(context, "basicButton");
        background.b(0f);
        background.c(0f);
        background.d(k());
        background.e(l());
                
        coinImage = new com.badlogic.gdx.f.a.b.f(context, "coin_image");
        // The coin starts at 80% of k() and is 18% of k() square; a width of 200 gives x 160 and a
        // size of 36.
        coinImage.b(k() * 0.8f);
        coinImage.d(k()*0.18f);
        coinImage.e(coinImage.k());
        coinImage.c(l()*0.5f-coinImage.l()*0.5f);

        b(background);
        b(label);
        b(coinImage);
    }
}
