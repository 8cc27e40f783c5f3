package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * The half-transparent layer a sliding popup puts over the screen beneath itself, so only the
 * popup can be used; it is a TransitionOverlay.
 */
public class ContentPanel extends TransitionOverlay {

	public ContentPanel(GameScreenViews views) {
		// 0.5 is the overlay's opacity: half-transparent, so the screen below stays visible.
		super(views, 0.5f);
	}
}
