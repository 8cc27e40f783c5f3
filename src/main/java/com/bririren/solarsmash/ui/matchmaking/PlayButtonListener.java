/*
 * Starts a new game when play is clicked. It puts a loading overlay on the stage, fades the screen
 * out over one second and asks the server to create a game. Two events can finish in either order:
 * the overlay being shown, handled by ReadyRunnable, and the server reply, handled by
 * GameCreationCallback. Each event sets the flag the other checks, so the screen switches to the
 * match only after both have happened.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.ui.widgets.LoadingOverlay;

class PlayButtonListener extends ClickListener {
	final MatchmakingScreen screen;

	PlayButtonListener(MatchmakingScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		ScreenBase spinner = new ScreenBase(screen.context, 1.0f);
		screen.getStage().addActor(spinner);

		LoadingOverlay spinnerRunner = new LoadingOverlay(screen.context, screen.layout.getViewportSize());
		spinnerRunner.setOnShown(new ReadyRunnable(this));
		screen.getStage().addActor(spinnerRunner.getBackground());
		screen.getStage().addActor(spinnerRunner.getContent());
		screen.addAction(Actions.fadeOut(1.0f));

		// The request carries the id of the first roster entry for the local username, along with
		// the roster's game type.
		ServerApiHolder.createGame(new GameCreationCallback(this), GameSettings.getInstance().username, screen.roster.getEntries(GameSettings.getInstance().username).get(0).id, screen.roster.gameType);
	}
}
