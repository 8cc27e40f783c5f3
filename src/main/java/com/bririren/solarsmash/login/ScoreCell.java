package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * One page of the main menu's horizontal pager. Its map id says which entry of the map selector
 * goes with it: -1 for the menu page, 0 for the overall leaderboard, a map id for that map's
 * leaderboard and 10000 for the closing page.
 */
public class ScoreCell extends Group {
	final LeaderboardScreen screen;
	/**
	 * Fixed for the cell's life, so a page always stays paired with the same selector entry.
	 */
	private final int mapId;

	public ScoreCell(LeaderboardScreen screen, int mapId) {
		this.screen = screen;
		this.mapId = mapId;
	}

	public int getMapId() {
		return mapId;
	}
}
