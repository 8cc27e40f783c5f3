package com.bririren.solarsmash.login;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.GameCounts;
import com.bririren.solarsmash.model.GameInfo;
import com.bririren.solarsmash.ui.login.GameSlotsPanel;

/**
 * The first page of the main menu's pager: the New, Continue and Challenges buttons with the
 * player's game counts.
 */
class CardGrid extends GameSlotsPanel {

	/**
	 * gameInfo must really be a GameCounts, or the cast throws ClassCastException.
	 */
	CardGrid(LeaderboardScreen screen, GameInfo gameInfo, GameScreenViews context) {
		// The counts come from the server's status reply, which carries the badge counts too.
		super(screen, (GameCounts) gameInfo, context);
	}
}
