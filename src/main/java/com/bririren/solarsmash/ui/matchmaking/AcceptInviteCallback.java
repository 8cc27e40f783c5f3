package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Server reply to accepting an invitation: the game opens, or the invite handler reports that it
 * could not be joined.
 */
class AcceptInviteCallback implements Callback<MatchData> {
	final MatchmakingScreen screen;

	AcceptInviteCallback(MatchmakingScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onSuccess(MatchData match) {
		// Stored before the handler runs, because the screen's game-opened change reads
		// pendingMatch as its result.
		screen.pendingMatch = match;
		screen.inviteHandler.onMatchReceived(match);
	}

	@Override
	public void onFailure(String errorMsg) {
		// On failure the handler gets the id that accept stored on the screen, not a value from
		// the reply.
		screen.inviteHandler.joinGame(screen.matchId);
	}
}
