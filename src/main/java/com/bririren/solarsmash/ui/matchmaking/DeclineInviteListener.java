package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.model.OpponentEntry;

/**
 * Decline button of one invitation on the challenges screen; row is the invitation's row.
 */
class DeclineInviteListener extends ClickListener {
	final MatchmakingScreen screen;
	final OpponentEntry entry;
	final Actor row;

	DeclineInviteListener(MatchmakingScreen screen, OpponentEntry entry, Actor row) {
		this.screen = screen;
		this.entry = entry;
		this.row = row;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// The row is passed so that decline removes exactly this invitation's row, without
		// reloading the whole list.
		screen.decline(entry, row);
	}
}
