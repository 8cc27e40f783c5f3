package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.f.a.c.g;
import com.bririren.solarsmash.ui.navigation.NavigateEvent;

/**
 * Dismiss handler for the game-creation error dialog.
 */
class MainMenuListener extends g {
	final GameCreationCallback callback;

	MainMenuListener(GameCreationCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
		callback.listener.screen.changeScreen(new NavigateEvent("MAIN_MENU"));
	}
}
