package com.bririren.solarsmash.social;

// Reports a sign-in error to the login callback
class ShowSignInFailure implements Runnable {
	private final GooglePlusLogin owner;

	ShowSignInFailure(GooglePlusLogin owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.callback.onError("Error signing in.\nPlease try again.");
	}
}
