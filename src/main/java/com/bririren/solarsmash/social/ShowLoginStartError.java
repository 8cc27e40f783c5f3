package com.bririren.solarsmash.social;

// Reports a failed login start to the login callback
class ShowLoginStartError implements Runnable {
	private final GooglePlusLogin owner;

	ShowLoginStartError(GooglePlusLogin owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.callback.onError("Could not start login process.\nPlease try again");
	}
}
