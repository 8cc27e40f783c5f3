package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.model.LeaderboardData;

/**
 * Reply to the leaderboard request of the main menu. The scores join the friends' scores, then the
 * player's game counts are loaded, which the menu page needs; the menu is built either way.
 */
class MapListCallback extends LeaderboardDataCallback {

	MapListCallback(LeaderboardScreen outer) {
		super(outer);
	}

	@Override
	public void onSuccess(LeaderboardData leaderboardData) {
		// Cleared so the next showing of the menu loads again.
		outer.loadingLeaderboards = false;
		// The flag is cleared before the base class merges the scores.
		super.onSuccess(leaderboardData);
		// Counts load after the leaderboard reply on both paths, so the menu is built either way.
		ServerApiHolder.loadStatus(new GameCountsCallback(outer), GameSettings.getInstance().handle);
	}

	@Override
	public void onFailure(String message) {
		Gdx.app.log("MMS", "Could not load leaderboards: " + message);
		outer.loadingLeaderboards = false;
		// The failure path skips the merge but still loads the counts.
		ServerApiHolder.loadStatus(new GameCountsCallback(outer), GameSettings.getInstance().handle);
	}
}
