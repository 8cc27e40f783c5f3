package com.bririren.solarsmash.login;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerStatus;

/**
 * Reply to the game counts request: the menu is built with the counts (open games for the slot
 * limit, moves and invitations waiting for the badges). Without a reply it is built with none.
 */
class GameCountsCallback implements Callback<PlayerStatus> {
	final LeaderboardScreen outer;

	GameCountsCallback(LeaderboardScreen outer) {
		this.outer = outer;
	}

	@Override
	public void onSuccess(PlayerStatus status) {
		// The backdrop animation stops on both paths before the menu is built.
		outer.backdrop.stopAnimation();
		outer.initHud(status);
	}

	@Override
	public void onFailure(String message) {
		outer.backdrop.stopAnimation();
		// A new PlayerStatus with no counts is used, so the menu still builds.
		outer.initHud(new PlayerStatus());
	}
}
