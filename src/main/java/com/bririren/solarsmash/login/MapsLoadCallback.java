/*
 * Fills the card table once the map list arrives: a CardGrid first, then an "all" tab titled
 * "Overall", then one tab per map keyed by its id as text, and a LoadingIndicator last. Each
 * leaderboard tab is also registered on the screen for refreshes and errors. It then builds the
 * marker row from the same maps and clears the guard so loadCards can run again.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.model.GameInfo;
import com.bririren.solarsmash.model.MapInfo;
import com.bririren.solarsmash.model.AvailableMaps;
import com.bririren.solarsmash.service.Callback;

class MapsLoadCallback implements Callback<AvailableMaps> {
	final LeaderboardScreen outer;
	final GameInfo gameInfo;
	final Table layout;

	MapsLoadCallback(final LeaderboardScreen outer, GameInfo gameInfo, Table layout) {
		this.outer = outer;
		this.gameInfo = gameInfo;
		this.layout = layout;
	}

	@Override
	public void onFailure(String message) {
		// Only clears the guard so loadCards can try again; nothing is added to the table.
		outer.loadingCards = false;
	}

	@Override
	public void onSuccess(AvailableMaps playerData) {
		Gdx.app.log("MMS", "Starting findAllMaps()->onConnectionResult()");
		CardGrid cardMatrix = new CardGrid(outer, gameInfo, outer.context);
		layout.add(cardMatrix).expand().fill();

		LeaderboardTab tab = new LeaderboardTab(outer, "all","Overall", outer.context);
		layout.add(tab).expand().fill();
		outer.callbacks.add(tab);

		// Cells are added left to right, so this order is the order the scroll pane shows the
		// cards in.
		for (MapInfo mapInfo : playerData.maps) {
			tab = new LeaderboardTab(outer, "" + mapInfo.id, mapInfo.name, outer.context);
			layout.add(tab).expand().fill();
			outer.callbacks.add(tab);
		}
		final LoadingIndicator indicator = new LoadingIndicator(outer);
		layout.add(indicator).expand().fill();

		outer.buildScrollList(playerData.maps);
		outer.loadingCards = false;
	}
}
