package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.ScreenTransitions;

/**
 * Representation of a coin with a count label
 */
public class CoinCounter {
    private com.badlogic.gdx.f.a.b.f coinImage;
    private ThemedLabel label;
    private GameScreenViews context;
    private com.badlogic.gdx.f.a.b.f parent;

    /**
     * parent only supplies the coin's position and size; the coin must be built before the label,
     * which is placed against it.
     */
    public CoinCounter(GameScreenViews context, com.badlogic.gdx.f.a.b.f parent) {
    	this.context = context;
    	this.parent = parent;
        buildCoinImage();
        buildLabel();
    }
    
	private void buildLabel() {
		label = new ThemedLabel(context.shader,
        						GameSettings.getInstance().coins + "",
        						context.hud,
        						"largeFont",
        						com.badlogic.gdx.graphics.b_2.b);
		// The label sits left of the coin by 1.1 times its own width and is centred on the coin's
		// vertical middle.
		label.a(coinImage.i()-label.z().d*1.1f,
        		coinImage.j()+coinImage.l()/2f-label.z().e/2f,
        		label.z().d,
        		com.badlogic.gdx.h.b.getHeight()*0.1f);
		label.b(255f, 255f, 255f, 0f);
		getLabel().a(com.badlogic.gdx.f.a.a.a_2.b(0f));
		// CountdownTask is last in the sequence, so the label text changes only after the earlier
		// actions finish.
		getLabel().a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.c(0.5f),
							           com.badlogic.gdx.f.a.a.a_2.d(0.75f),
							           com.badlogic.gdx.f.a.a.a_2.a(new CountdownTask(this))));
	}

	private void buildCoinImage() {
		coinImage = new com.badlogic.gdx.f.a.b.f(context.hud, "coin_image");
		com.badlogic.gdx.math.aj position = parent.b(new com.badlogic.gdx.math.aj(0f, 0f));
		coinImage.b(position.d);
		coinImage.c(position.e);
		coinImage.c(parent.k(), parent.l());
		coinImage.d(coinImage.k() / 2f, coinImage.l() / 2f);
	}
    
    public ThemedLabel getLabel() {
        return label;
    }
    
    public com.badlogic.gdx.f.a.b.f getCoinImage() {
        return coinImage;
    }

    public void playCollectAnimation(Runnable action) {
        // This is a fraction of screen height: a coin at 300 on a 1200 screen gives 0.25, so the
        // first slide argument is 1.25.
        float touchPadY = coinImage.j() / com.badlogic.gdx.h.b.getHeight();
        // This is a quarter of screen height, for example 300 on a 1200 screen.
        float overTime = com.badlogic.gdx.h.b.getHeight()*0.25f;
        float slideTo = coinImage.j()+overTime+coinImage.l();
        com.badlogic.gdx.f.a.a.h slide = ScreenTransitions.createSlideAction(1 + (touchPadY * 1f), (com.badlogic.gdx.h.b.getWidth() - coinImage.i()) * 0.5f, overTime, slideTo);
        com.badlogic.gdx.f.a.a.j spin = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(360f, 0.75f));
        // action runs only after the slide completes.
        getCoinImage().a(com.badlogic.gdx.f.a.a.a_2.b(spin,
                					   com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.d(0.8f),
                					   slide,
                					   com.badlogic.gdx.f.a.a.a_2.a(action))));
    }
}
