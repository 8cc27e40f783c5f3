/*
 * Runs when the loading overlay has been shown: it records that the player is ready to join and,
 * if the created match has already arrived, opens it.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.bririren.solarsmash.ui.navigation.ScreenChangeEvent;

class ReadyRunnable implements Runnable {
	final PlayButtonListener listener;

	ReadyRunnable(PlayButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.screen.joinRequested = true;

		if (listener.screen.pendingMatch != null) {
			listener.screen.changeScreen(new ScreenChangeEvent(listener.screen.pendingMatch.id));
		}
	}
}
