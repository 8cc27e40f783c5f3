package com.bririren.solarsmash.login;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.GameCounts;
import com.bririren.solarsmash.model.GameInfo;
import com.bririren.solarsmash.ui.login.GameSlotsPanel;

/**
 * The first page of the main menu's pager: the New, Continue and Challenges buttons with the
 * player's game counts.
 */
class CardGrid extends ScoreCell {
	private final GameSlotsPanel panel;

	CardGrid(LeaderboardScreen screen, GameInfo gameInfo, GameScreenViews context) {
		super(screen, -1);
		// The counts come from the server's status reply, which carries the badge counts too.
		panel = new GameSlotsPanel(screen, (GameCounts) gameInfo, context);
		addActor(panel);
	}

	@Override
	protected void sizeChanged() {
		super.sizeChanged();
		panel.setSize(getWidth(), getHeight());
	}
}
