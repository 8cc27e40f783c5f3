package com.bririren.solarsmash.ui.matchmaking;

/**
 * Sets the challenges screen's result once its list has gone.
 */
class SetResultRunnable implements Runnable {
	final MatchmakingScreen screen;
	final Object value;

	SetResultRunnable(MatchmakingScreen screen, Object value) {
		this.screen = screen;
		this.value = value;
	}

	@Override
	public void run() {
		// The value goes to the screen unchanged, null included.
		screen.setResult(value);
	}
}
