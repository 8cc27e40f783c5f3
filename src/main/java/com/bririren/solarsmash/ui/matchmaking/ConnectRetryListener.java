package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.ServerApiHolder;

/**
 * Dismiss handler for the failed profile fetch: the touch asks for the profile again.
 */
class ConnectRetryListener extends ClickListener {
	final ConnectCallback callback;

	ConnectRetryListener(ConnectCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// The same callback gets the new reply, so success and failure are handled as for the
		// first request.
		ServerApiHolder.request(callback);
	}
}
