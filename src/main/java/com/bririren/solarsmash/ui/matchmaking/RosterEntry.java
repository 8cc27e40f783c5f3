package com.bririren.solarsmash.ui.matchmaking;

/**
 * One opponent of a Roster: id is the opponent's handle.
 */
class RosterEntry {
	final String id;

	RosterEntry(String id) {
		// The handle is stored as given, with no check for null or empty.
		this.id = id;
	}
}
