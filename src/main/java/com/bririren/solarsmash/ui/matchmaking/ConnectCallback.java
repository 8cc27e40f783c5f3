/*
 * Handles the reply to loading the available maps for the matchmaking screen. On success it stores
 * the maps on the screen and then re-checks the screen's state. On failure it re-initialises the
 * fleet bar's bottom bar and shows a retry dialog.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.AvailableMaps;

class ConnectCallback implements Callback<AvailableMaps> {
	final MatchmakingScreen screen;

	ConnectCallback(MatchmakingScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onSuccess(AvailableMaps profile) {
		// The maps are stored before checkState runs, so that check already sees them.
		screen.profile = profile;
		screen.checkState();
	}

	@Override
	public void onError(String errorMsg) {
		screen.fleetBar.initBottomBar();

		// Its dismiss listener fetches the profile again.
		ErrorDialog errorDialog = new ErrorDialog(screen.context, new MessageLabel("Unable to connect.\n\nTouch the screen\nto try again.", screen.context), new ConnectRetryListener(this));
		screen.showDialog(errorDialog);
	}
}
