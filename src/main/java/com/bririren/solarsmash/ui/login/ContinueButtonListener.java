/*
 * Opens the "Continue" view on the panel's screen when the label is released; unlike New and
 * Challenges, it does no open-game limit check first.
 */
package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.bririren.solarsmash.login.LeaderboardScreen;

class ContinueButtonListener extends InputListener {
  final GameSlotsPanel owner;
  final LeaderboardScreen screen;

  ContinueButtonListener(GameSlotsPanel gameSlotsPanel, LeaderboardScreen leaderboardScreen) {
    this.owner = gameSlotsPanel;
    this.screen = leaderboardScreen;
  }

  /**
   * True claims the touch so that touchUp reaches this listener.
   */
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    return true;
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    this.owner.screen.openGame("Continue");
  }
}
