/*
 * Labelled entry that matches any millisecond value at or above its threshold.
 */
package com.bririren.solarsmash.ui.matchmaking;

class ThresholdEntry {
	final MatchmakingScreen screen;
	String label;

	private Long threshold;

	public ThresholdEntry(final MatchmakingScreen screen, Long threshold, String label) {
		this.screen = screen;

		this.threshold = threshold;
		this.label = label;
	}

	public boolean isAtLeast(Long Milliseconds) {
		// A threshold of 1000 matches 1000 and 5000 but not 999.
		return threshold <= Milliseconds;
	}
}
