package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * A message of the start-up screens' dialogs; it is a DialogContent.
 */
public class DialogMessage extends DialogContent {

	public DialogMessage(String text, GameScreenViews views) {
		// Same as DialogContent; only the name differs.
		super(text, views);
	}
}
