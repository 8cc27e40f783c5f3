package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.MatchData;

/**
 * The end of a match the player has won.
 */
public class PlayerResultDialog extends ResultDialog {

	public PlayerResultDialog(GameScreenViews views, MatchData match) {
		// The match is not read; every win shows the same text.
		super("Victory!\n\nYou have won this galaxy.\n\nTouch to continue", views);
	}
}
