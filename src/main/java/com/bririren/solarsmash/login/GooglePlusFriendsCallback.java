/*
 * Last step of the friends chain: hands Google friends to the screen for a score request, or logs
 * the failure and shows the error on every registered leaderboard tab.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.model.FriendInfo;
import com.bririren.solarsmash.service.FriendsListener;

import java.util.List;

class GooglePlusFriendsCallback implements FriendsListener {
	final LeaderboardScreen outer;

	GooglePlusFriendsCallback(final LeaderboardScreen outer) {
		this.outer = outer;
	}

	@Override
	public void onFailure(String message) {
		Gdx.app.log("FRIENDS", "Could not load G+ friends: " + message);
		outer.showLeaderboardError();
	}

	@Override
	public void onSuccess(List<FriendInfo> infoList, String source) {
		outer.requestFriendScores(infoList, source);
	}
}
