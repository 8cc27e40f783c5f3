/*
 * Turns a click on an invitation's accept button into MatchmakingScreen.accept for the entry the
 * listener was built with, one listener per entry.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.model.OpponentEntry;

/**
 * Accept button of one invitation on the challenges screen.
 */
class AcceptInviteListener extends ClickListener {
	final MatchmakingScreen screen;
	/**
	 * The invitation this button accepts, fixed at construction.
	 */
	final OpponentEntry entry;

	AcceptInviteListener(MatchmakingScreen screen, OpponentEntry entry) {
		this.screen = screen;
		this.entry = entry;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		screen.accept(entry);
	}
}
