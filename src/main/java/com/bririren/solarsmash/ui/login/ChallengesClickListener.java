/*
 * Opens the "Challenges" game view when its label is released. If the server limits show the
 * player already holds the maximum number of open games, it instead puts a message dialog with the
 * shared slot text on the screen's stage and opens nothing.
 */
package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.bririren.solarsmash.login.LeaderboardScreen;
import com.bririren.solarsmash.model.GameCounts;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.MessageDialog;
import com.bririren.solarsmash.ui.matchmaking.MessageText;

class ChallengesClickListener extends InputListener {
  final GameSlotsPanel owner;
  final LeaderboardScreen screen;
  final GameCounts limits;
  final GameScreenViews views;
  final String message;

  ChallengesClickListener(GameSlotsPanel gameSlotsPanel, LeaderboardScreen leaderboardScreen, GameCounts serverLimits, GameScreenViews gameScreenViews, String str) {
    this.owner = gameSlotsPanel;
    this.screen = leaderboardScreen;
    this.limits = serverLimits;
    this.views = gameScreenViews;
    this.message = str;
  }

  /**
   * Returning true claims the touch, which is what makes scene2d deliver the matching touchUp to
   * this listener, even if the pointer has moved off the label.
   */
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    return true;
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    if (this.owner.screen.hasReachedOpenGameLimit(this.limits)) {
      MessageDialog dialog = new MessageDialog(this.views, new MessageText(this.message, this.views));
      this.owner.screen.stage.addActor(dialog);
      // The early return keeps a full slot list from also opening the game behind the dialog.
      return;
    }
    this.owner.screen.openGame("Challenges");
  }
}
