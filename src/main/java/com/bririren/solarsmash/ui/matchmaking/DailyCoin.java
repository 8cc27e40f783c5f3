package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.dialog.ActionSheet;
import com.bririren.solarsmash.model.PlayerProfile;

/**
 * The daily coin notice at the start of a round; the player taps it to collect the coin.
 */
public class DailyCoin extends ActionSheet {

	/**
	 * The player is the one the coin is for; the notice does not need to name them.
	 */
	public DailyCoin(GameScreenViews views, PlayerProfile player) {
		// The player argument is not read; every player gets the same text.
		super("Commander\n\nYou have earned your daily coin.\n\nTouch to collect it", views);
	}
}
