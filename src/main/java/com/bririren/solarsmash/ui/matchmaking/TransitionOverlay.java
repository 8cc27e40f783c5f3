package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * A layer over the whole screen, with the given opacity (0 is invisible), that takes every tap so
 * the screen below cannot be used while it is there. ContentPanel is this layer behind a popup.
 */
public class TransitionOverlay extends Image {

	public TransitionOverlay(GameScreenViews views, float alpha) {
		super(views.hud, "grayImageBg");
		// Sized from Gdx.graphics once, at construction, so a later resize leaves it at the old
		// size.
		setBounds(0f, 0f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// Only alpha is set; at 0 the layer is unseen but still covers the screen for taps.
		getColor().a = alpha;
	}
}
