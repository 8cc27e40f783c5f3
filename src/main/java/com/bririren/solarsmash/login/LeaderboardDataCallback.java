/*
 * Receives friend scores from the server, stores them on the screen and refreshes every registered
 * leaderboard tab so they redraw from the shared data.
 */
package com.bririren.solarsmash.login;

import com.bririren.solarsmash.model.LeaderboardData;
import com.bririren.solarsmash.service.Callback;

class LeaderboardDataCallback implements Callback<LeaderboardData> {
  final LeaderboardScreen outer;

  LeaderboardDataCallback(final LeaderboardScreen outer) {
		this.outer = outer;
	}

	@Override
	public void onSuccess(LeaderboardData leaderboardData) {
    // The first reply becomes the data; later replies, such as Google scores after Facebook ones,
    // are merged into it.
    if (outer.leaderboardData == null) {
			outer.leaderboardData = leaderboardData;
    } else {
			outer.leaderboardData.merge(leaderboardData);
    }
		for (LeaderboardTab tab : outer.callbacks) {
      tab.refresh();
    }

	}

	@Override
	public void onFailure(String message) {
		outer.showLeaderboardError();
	}
}
