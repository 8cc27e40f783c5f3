package com.bririren.solarsmash.ui.matchmaking;

import java.util.ArrayList;
import java.util.List;

/**
 * Who a game from the challenges screen is played against, by handle, and on which map
 * (gameType, a map id).
 */
class Roster {
	final List<RosterEntry> entries = new ArrayList<RosterEntry>();
	/**
	 * A Long, so it stays null until set.
	 */
	Long gameType;

	/**
	 * The opponents listed for the given player.
	 */
	List<RosterEntry> getEntries(String handle) {
		// The handle is ignored: every caller gets this same list, not a copy.
		return entries;
	}
}
