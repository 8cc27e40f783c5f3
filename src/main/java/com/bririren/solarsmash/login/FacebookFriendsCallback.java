/*
 * Handles the Facebook friends lookup. On success it asks the screen for those friends' scores; on
 * success or failure it then starts the Google lookup, so the two sources run one after the other.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.model.FriendInfo;
import com.bririren.solarsmash.service.FriendsListener;

import java.util.List;

class FacebookFriendsCallback implements FriendsListener {
	final LeaderboardScreen outer;

	FacebookFriendsCallback(LeaderboardScreen outer) {
		this.outer = outer;
	}

	@Override
	public void onFailure(String message) {
		Gdx.app.log("FRIENDS", "Could not load FB friends: " + message);
		outer.showLeaderboardError();
		// Still chained after a failure, so Google friends can load without Facebook.
		outer.loadGoogleFriends();
	}

	@Override
	public void onSuccess(List<FriendInfo> infoList, String source) {
		outer.requestFriendScores(infoList, source);
		outer.loadGoogleFriends();
	}
}
