/*
 * Signs the player in to Google through a Plus API client and stores the person's id in game
 * settings and in the "galConPrefs" preferences. After that it passes the account name to
 * TokenTask. Loading friends and sending invites both need a connection; if there is none, they
 * call login with a wrapper callback whose success resumes the request. The client's connection
 * callbacks and onActivityResult drive the flow, and errors are posted to the game thread as
 * Runnables that call the stored callback's onError. Each login overwrites the callback field, so
 * only the latest request is answered.
 */
package com.bririren.solarsmash.social;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusShare;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.listener.DialogListener;
import com.bririren.solarsmash.listener.FriendsListener;
import com.bririren.solarsmash.listener.LoginCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Google+ sign-in provider; each instance builds its own API client, so the client's callbacks
 * reach the instance that is signing in.
 */
public class GooglePlusLogin implements ConnectionCallbacks,
		OnConnectionFailedListener, LoginProvider {
	/**
	 * Set by postMessage and invoked when the share intent returns under request code 57031, so it
	 * must be set before that result arrives.
	 */
	private DialogListener shareCallback;
	GoogleApiClient plusClient;
	String loginScope = "https://www.googleapis.com/auth/plus.login";
	Activity activity;
	/**
	 * Read by onConnected and by every posted error runnable, so a later login replaces the target
	 * of an earlier one.
	 */
	LoginCallback callback;

	public GooglePlusLogin(Activity activity) {
		this.activity = activity;
		if (plusClient == null)
			plusClient = new GoogleApiClient.Builder(activity).addApi(Plus.API).addConnectionCallbacks(
					this).addOnConnectionFailedListener(this)
					.addScope(Plus.SCOPE_PLUS_LOGIN).build();
	}

	@Override
	public void login(LoginCallback callback) {
		// connect to G+. Pass to the onConnected method
		this.callback = callback;
		// connect() ends in onConnected or onConnectionFailed; a client that is already connected
		// goes straight to onConnected with a null hint.
		if (!plusClient.isConnected()) {
			plusClient.connect();
		} else if (!plusClient.isConnecting()) {
			onConnected(null);
		}
	}

	@Override
	public void silentLogin(LoginCallback callback) {
		this.callback = callback;
		if (plusClient.isConnected()) {
			// An existing connection skips the person lookup and goes directly to the token
			// request.
			new TokenTask(this).execute(Plus.AccountApi.getAccountName(plusClient));
		} else {
			// A fresh client replaces the one built in the constructor before connecting.
			plusClient = new GoogleApiClient.Builder(activity).addApi(Plus.API).addConnectionCallbacks(
					this).addOnConnectionFailedListener(this)
					.addScope(Plus.SCOPE_PLUS_LOGIN).build();
			plusClient.connect();
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Also reached directly from login, so the connection is checked here rather than assumed.
		if (!plusClient.isConnected()) {
			callback.onError("Unable to connect to Google.");
		} else if (Plus.PeopleApi.getCurrentPerson(plusClient) == null) {
			callback.onError("Unable to load ID.");
		} else {
			// The id is saved under "google" in settings and then copied into the preferences as
			// "google_id"; flush writes it out.
			GameSettings.getInstance().setSocialId("google", Plus.PeopleApi.getCurrentPerson(plusClient).getId());
			Preferences prefs = Gdx.app.getPreferences("galConPrefs");
			prefs.putString("google_id", GameSettings.getInstance().socialIds.get("google"));
			prefs.flush();
			new TokenTask(this).execute(Plus.AccountApi.getAccountName(plusClient));
		}

	}

	@Override
	public boolean onActivityResult(int requestCode, int result, Object data) {
		// The share intent answers under its request code, whatever its result.
		if (requestCode == 57031) {
			shareCallback.onComplete();
			return true;
		}
		// returning from intent
		if (result == Activity.RESULT_OK) {
			// A resolution that returned RESULT_OK, or result 10001, starts the connection again.
			plusClient.connect();

		} else if (result == 10001) {
			plusClient.connect();
		} else if (result == 0) {
			// A result of 0 equals Activity.RESULT_CANCELED.
			Gdx.app.postRunnable(new ShowSignInErrorToast(this));
		} else if (result == 57031) {
			// the share intent has finished
			shareCallback.onComplete();
		} else {
			// Any other result code reports an error to the login callback.
			Gdx.app.postRunnable(new ShowSignInErrorRetry(this));
		}
		return true;
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// connection failed. Pass error to callback
		if (result.hasResolution()) {
			try {
				// The resolution's outcome comes back through onActivityResult under request code
				// 57029.
				result.startResolutionForResult(activity, 57029);
			} catch (IntentSender.SendIntentException e) {
				// There was an error with the resolution intent.
				com.a.a.d.a(e);
				// The error is reported through the game thread by postRunnable instead of being
				// called here.
				Gdx.app.postRunnable(new ShowLoginStartError(this));
			}
		} else {
			Gdx.app.postRunnable(new ShowSignInFailure(this));
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void loadFriends(FriendsListener callback) {
		if ((plusClient != null) && (plusClient.isConnected())) {
			fetchProfile(callback);
		} else {
			// ProfileLoadCallback fetches the profile once the login succeeds.
			this.login(new ProfileLoadCallback(this, callback));
		}
	}

	void fetchProfile(FriendsListener callback) {
		// A null page token loads the first page of visible people, which is handed to
		// FriendsCallback.
		Plus.PeopleApi.loadVisible(plusClient, null).setResultCallback(new FriendsCallback(this, callback));
	}

	@Override
	public void postMessage(DialogListener callback, String friendId) {
		this.shareCallback = callback;
		if ((plusClient != null) && (plusClient.isConnected())) {
			sendInviteTo(callback, Plus.PeopleApi.getCurrentPerson(plusClient),
					friendId);
		} else {
			// GooglePlusLoginListener holds the friend id so that the invite can resume after
			// login.
			this.login(new GooglePlusLoginListener(this, callback, friendId));
		}

	}

	void sendInviteTo(DialogListener callback, Person person,
			String friendId) {
		// Only the one friend id is loaded; GooglePlusPostCallback receives the result together
		// with the signed-in person.
		Plus.PeopleApi
				.load(plusClient, new String[] { friendId })
				.setResultCallback(new GooglePlusPostCallback(this, person, callback));

	}

	void startShareIntent(Person person, PersonBuffer friends) {
		List<Person> fromLoader = new ArrayList<Person>();
		// Copies every person from the buffer so that setRecipients gets a List.
		for (int i = 0; i < friends.getCount(); i++) {
			fromLoader.add(friends.get(i));
		}

		Intent shareIntent = new PlusShare.Builder(activity)
				.setText(
						"Hey, come play me in Solar Smash. Invite me using the handle \""
								+ GameSettings.getInstance().handle
								+ "\". Download from http://downloads.example/ ")
				.setType("text/plain")
				.setRecipients(person, fromLoader).getIntent();

		// Request code 57031 matches the check in onActivityResult, which then calls
		// shareCallback.onComplete.
		activity.startActivityForResult(shareIntent, 57031);
	}
}
