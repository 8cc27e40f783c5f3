package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * A message of the menu's dialogs; it is a DialogContent.
 */
public class MessageText extends DialogContent {

	public MessageText(String text, GameScreenViews views) {
		// Same as DialogContent; only the name differs.
		super(text, views);
	}
}
