package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.ui.navigation.NavigateEvent;

/**
 * Back button of the challenges screen: back to the main menu.
 */
class MatchmakingBackListener extends ClickListener {
	final MatchmakingScreen screen;

	MatchmakingBackListener(MatchmakingScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Calls the NavigateEvent overload, so the list slides out and "BACK" becomes the result;
		// the event's text is not read.
		screen.changeScreen(new NavigateEvent("MAIN_MENU"));
	}
}
