/*
 * Shows the stored coin total beside a coin image placed over a parent image in stage coordinates.
 * The label fades in, and after a delay CountdownTask shows one coin fewer. playCollectAnimation
 * spins the coin and slides it before running a caller's callback. Neither actor is added to a
 * group here; callers reach them through getCoinImage and getLabel.
 */
package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.ScreenTransitions;

/**
 * Representation of a coin with a count label
 */
public class CoinCounter {
    private com.badlogic.gdx.scenes.scene2d.ui.Image coinImage;
    private ThemedLabel label;
    private GameScreenViews context;
    private com.badlogic.gdx.scenes.scene2d.ui.Image parent;

    public CoinCounter(GameScreenViews context, com.badlogic.gdx.scenes.scene2d.ui.Image parent) {
    	this.context = context;
    	this.parent = parent;
        // buildCoinImage must run first, because buildLabel positions the label from the coin
        // image's x, y and height.
        buildCoinImage();
        buildLabel();
    }
    
	private void buildLabel() {
		label = new ThemedLabel(context.shader,
        						GameSettings.getInstance().coins + "",
        						context.hud,
        						"largeFont",
        						com.badlogic.gdx.graphics.Color.WHITE);
		// The label ends just left of the coin: x is the coin's x minus 1.1 times the text width,
		// so text 50 wide spans coin x - 55 to coin x - 5. Its height is 10% of the screen height.
		label.setBounds(coinImage.getX()-label.getGlyphLayout().width*1.1f,
        		coinImage.getY()+coinImage.getHeight()/2f-label.getGlyphLayout().height/2f,
        		label.getGlyphLayout().width,
        		com.badlogic.gdx.Gdx.graphics.getHeight()*0.1f);
		label.setColor(255f, 255f, 255f, 0f);
		// The zero-length fade-out leaves the label transparent. The sequence then fades it in
		// over 0.5 s, waits 0.75 s, and runs CountdownTask.
		getLabel().addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0f));
		getLabel().addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn(0.5f),
							           com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.75f),
							           com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new CountdownTask(this))));
	}

	private void buildCoinImage() {
		coinImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(context.hud, "coin_image");
		// Converting the parent's local (0, 0) gives its bottom-left corner in stage space, so the
		// coin covers the parent even though it is not its child.
		com.badlogic.gdx.math.Vector2 position = parent.localToStageCoordinates(new com.badlogic.gdx.math.Vector2(0f, 0f));
		coinImage.setX(position.x);
		coinImage.setY(position.y);
		coinImage.setSize(parent.getWidth(), parent.getHeight());
		// With the origin centred, rotateBy spins the coin about its middle.
		coinImage.setOrigin(coinImage.getWidth() / 2f, coinImage.getHeight() / 2f);
	}
    
    public ThemedLabel getLabel() {
        return label;
    }
    
    public com.badlogic.gdx.scenes.scene2d.ui.Image getCoinImage() {
        return coinImage;
    }

    public void playCollectAnimation(Runnable action) {
        // This is the coin's height as a share of the screen height; a coin halfway up gives 0.5,
        // which reaches createSlideAction as 1 + 0.5 = 1.5.
        float touchPadY = coinImage.getY() / com.badlogic.gdx.Gdx.graphics.getHeight();
        float overTime = com.badlogic.gdx.Gdx.graphics.getHeight()*0.25f;
        // The target is the coin's y plus a quarter of the screen height plus the coin's height:
        // with a screen height of 800, y at 100 and a coin height of 50, that is 100 + 200 + 50 =
        // 350.
        float slideTo = coinImage.getY()+overTime+coinImage.getHeight();
        com.badlogic.gdx.scenes.scene2d.actions.ParallelAction slide = ScreenTransitions.createSlideAction(1 + (touchPadY * 1f), (com.badlogic.gdx.Gdx.graphics.getWidth() - coinImage.getX()) * 0.5f, overTime, slideTo);
        com.badlogic.gdx.scenes.scene2d.actions.RepeatAction spin = com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy(360f, 0.75f));
        // The spin repeats forever alongside a sequence of a 0.8 s wait, the slide, and then the
        // callback. The parallel action therefore never ends, but the callback still runs once the
        // sequence reaches it.
        getCoinImage().addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(spin,
                					   com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.8f),
                					   slide,
                					   com.badlogic.gdx.scenes.scene2d.actions.Actions.run(action))));
    }
}
