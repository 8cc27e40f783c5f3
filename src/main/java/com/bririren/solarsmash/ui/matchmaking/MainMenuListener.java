/*
 * Click listener for the game-creation error dialog that navigates back to the main menu, reaching
 * the screen through the callback and then its play-button listener.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.ui.navigation.NavigateEvent;

class MainMenuListener extends ClickListener {
	final GameCreationCallback callback;

	MainMenuListener(GameCreationCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		callback.listener.screen.changeScreen(new NavigateEvent("MAIN_MENU"));
	}
}
