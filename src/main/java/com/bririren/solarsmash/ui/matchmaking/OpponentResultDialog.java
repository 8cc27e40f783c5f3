package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.MatchData;

/**
 * The end of a match the opponent has won.
 */
public class OpponentResultDialog extends ResultDialog {

	public OpponentResultDialog(GameScreenViews views, MatchData match) {
		// endGameInfo must be set; its handle is the winner named in the text.
		super("Defeat\n\n" + match.endGameInfo.handle + " has won this galaxy.\n\nTouch to continue", views);
	}
}
