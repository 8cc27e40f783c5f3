package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * The notice at the end of a match, telling who won.
 */
public class ResultDialog extends DialogContent {

	public ResultDialog(String text, GameScreenViews views) {
		// The text is shown as given, wrapped and centred in one row.
		super(text, views);
	}
}
