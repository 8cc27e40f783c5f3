/*
 * Receives the server reply to a game created from the play button. The match is parked on the
 * screen and opened at once only if the loading overlay has already finished showing; otherwise
 * ReadyRunnable opens it later. An error shows its message in a dialog whose listener returns to
 * the main menu.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.ui.navigation.ScreenChangeEvent;

class GameCreationCallback implements Callback<MatchData> {
	final PlayButtonListener listener;

	GameCreationCallback(PlayButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(MatchData match) {
		listener.screen.pendingMatch = match;
		if (listener.screen.joinRequested) {
			listener.screen.changeScreen(new ScreenChangeEvent(match.id));
		}
	}

	@Override
	public void onError(String errorMsg) {
		ErrorDialog errorDialog = new ErrorDialog(listener.screen.context, new MessageLabel(errorMsg, listener.screen.context), new MainMenuListener(this));
		listener.screen.showDialog(errorDialog);
	}
}
