/*
 * Threshold entry that matches one exact millisecond value.
 */
package com.bririren.solarsmash.ui.matchmaking;

class ExactTimeEntry extends ThresholdEntry {
	private Long target;

	public ExactTimeEntry(final MatchmakingScreen screen, Long target, String label) {
		super(screen, 0L, label);

		this.target = target;
	}

	@Override
	public boolean isAtLeast(Long Milliseconds) {
		// Compares values, so a target of 500 matches only 500.
		return target.equals(Milliseconds);
	}
}
