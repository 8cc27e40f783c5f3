/*
 * Click handler for the dialog InviteHandler shows when declining fails; a click leaves the
 * screen's current match on the server under the local username.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;

class DismissDeclineListener extends ClickListener {
	final InviteHandler handler;

	DismissDeclineListener(InviteHandler handler) {
		super();
		this.handler = handler;
	}

	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		ServerApiHolder.leaveMatch(handler.screen.matchId, GameSettings.getInstance().username);
	}
}
