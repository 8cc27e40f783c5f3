/*
 * Reacts to invite events on the matchmaking screen. Declining or joining shows a dialog with a
 * failure message, and clicking that dialog leaves the screen's current match. Returning to the
 * lobby leaves the match directly. A received match switches the screen to that match's id. Every
 * server call uses the shared screen's matchId and the local username.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.ui.navigation.InviteListenerBase;
import com.bririren.solarsmash.ui.navigation.ScreenChangeEvent;

class InviteHandler extends InviteListenerBase {
	final MatchmakingScreen screen;

	InviteHandler(MatchmakingScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void declineInvite() {
		ErrorDialog errorDialog = new ErrorDialog(screen.context, new MessageLabel("Unable to decline invite.", screen.context), new DismissDeclineListener(this));
		screen.showDialog(errorDialog);
	}

	@Override
	public void returnToLobby() {
		ServerApiHolder.leaveMatch(screen.matchId, GameSettings.getInstance().username);
	}

	@Override
	public void joinGame(String gameId) {
		ErrorDialog errorDialog = new ErrorDialog(screen.context, new MessageLabel("Unable to join game.", screen.context), new DismissJoinListener(this));
		screen.showDialog(errorDialog);
	}

	@Override
	public void onMatchReceived(MatchData match) {
		screen.changeScreen(new ScreenChangeEvent(match.id));
	}
}
