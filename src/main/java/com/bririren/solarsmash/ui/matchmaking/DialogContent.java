package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.UiStage;
import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * A dialog that shows a message. On its own it is a notice the screen removes (or that listens to
 * taps); inside a ButtonDialog it is the text above the OK button. MessageText, MessageLabel,
 * DialogMessage and the friends dialogs with a (text, views) constructor are this class.
 */
public class DialogContent extends BaseDialog {

	public DialogContent(String text, GameScreenViews views) {
		// Only the views' hud is used; the text goes in one wrapped, centred row.
		this(text, views.hud);
	}

	public DialogContent(String text, UiStage hud) {
		super(hud);
		showText(text);
	}

	/**
	 * An empty box, for a subclass that fills it otherwise.
	 */
	protected DialogContent(UiStage hud) {
		// Leaves the box empty, so a subclass such as MessageDialog can call showContent instead
		// of showText.
		super(hud);
	}
}
