/*
 * Handles a match load: success rebuilds the screen with the returned match, and failure swaps the
 * screen's current dialog for a popup showing the stored message.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.ui.matchmaking.MessageDialog;
import com.bririren.solarsmash.ui.matchmaking.PopupDialog;

public class RetryLoadCallback implements Callback<MatchData> {
	final SectorScreen screen;
	private String message;

	public RetryLoadCallback(SectorScreen screen, final String message) {
		this.screen = screen;
		// The retry prompt is appended once here, so each failure shows the same text.
		this.message = message + "\n\nPlease try again";
	}

	@Override
	public void onSuccess(MatchData result) {
		// show the matchdata
		screen.start(result);
	}

	@Override
	public void onFailure(String result) {
		// remove the current dialog
		screen.currentDialog.remove();
		// The old dialog leaves the stage before currentDialog is replaced and becomes
		// unreachable.
		MessageDialog errorMessage = new MessageDialog(message,
				screen.assets);
		screen.currentDialog = new PopupDialog(screen.assets,
				errorMessage, null);
		screen.stage.addActor(screen.currentDialog);
	}
}
