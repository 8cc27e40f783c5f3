package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.UiStage;
import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * A message of the matchmaking and account-link dialogs; it is a DialogContent.
 */
public class MessageLabel extends DialogContent {

	public MessageLabel(String text, GameScreenViews views) {
		super(text, views);
	}

	public MessageLabel(String text, UiStage hud) {
		// For callers that have only a hud; the message row is the same as with views.
		super(text, hud);
	}
}
