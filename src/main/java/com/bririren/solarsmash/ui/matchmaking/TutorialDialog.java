/*
 * Hands DialogContent the fixed notice that opens the tutorial match: capture enemy planets by
 * sending ships from owned ones, then touch to begin.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.MatchData;

/**
 * The notice that opens the tutorial match.
 */
public class TutorialDialog extends DialogContent {

	public TutorialDialog(GameScreenViews views, MatchData match) {
		super("Commander\n\nCapture the enemy's planets by sending ships from the planets you own.\n\nTouch to begin", views);
	}
}
