/*
 * Switches the leaderboard screen to the "COINS" tab when a touch on the coin button ends.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class CoinsClickListener extends InputListener {
	final LeaderboardScreen outer;

	CoinsClickListener(final LeaderboardScreen outer) {
		this.outer = outer;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Claiming the touch here is what makes scene2d send the later touchUp to this listener.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		outer.selectTab("COINS");
	}

}
