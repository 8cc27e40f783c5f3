/*
 * Resumes a friends load after login: on success it ignores the id and token and fetches the
 * profile, and on error it posts an ErrorRelay carrying the message to the game thread.
 */
package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.listener.FriendsListener;
import com.bririren.solarsmash.listener.LoginCallback;

// Class to manage callback after login completes
class ProfileLoadCallback implements LoginCallback {
	private final GooglePlusLogin owner;
	final FriendsListener callback;

	ProfileLoadCallback(GooglePlusLogin owner, FriendsListener callback) {
		this.owner = owner;
		this.callback = callback;

	}

	@Override
	public void onSuccess(String id, String token) {
		owner.fetchProfile(callback);

	}

	@Override
	public void onError(String message) {
		Gdx.app.postRunnable(new ErrorRelay(this, message));

	}
}
