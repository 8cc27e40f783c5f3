package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.bririren.solarsmash.config.TypeRegistry;
import com.bririren.solarsmash.model.GameCounts;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.widgets.CountBadge;
import com.bririren.solarsmash.ui.widgets.ShaderLabel;

/**
 * Menu panel holding the New, Continue and Challenges buttons, with optional count badges beside
 * two of them.
 */
class GameSlotsPanel extends MenuPanel {
  final LeaderboardScreen screen;
  private ShaderLabel newButton;
  private ShaderLabel continueButton;
  private ShaderLabel challengesButton;
  private CountBadge newBadge;
  private CountBadge challengesBadge;

  @Override
  protected void n() {
    super.n();
    int height = (int) l();
    int width = (int) k();
    this.newButton.b((((float) width) * 0.6f) - (this.newButton.k() / 2.0f));
    this.newButton.c(((float) height) * 0.8f);
    this.continueButton.b((((float) width) * 0.6f) - (this.continueButton.k() / 2.0f));
    this.continueButton.c(((float) height) * 0.5f);
    // Badges exist only when their count was positive, so they stay null otherwise.
    if (this.newBadge != null) {
      // The badge beside Continue is stored in newBadge, and it is placed against the continue
      // button using the screen width rather than the panel width.
      this.newBadge.b((Gdx.graphics.getWidth() / 2) + (this.continueButton.z().d * 0.4f));
      // Raises the badge to 20% of the button height above the button's y.
      this.newBadge.c(this.continueButton.j() + (this.continueButton.l() * 0.2f));
    }
    this.challengesButton.b((((float) width) * 0.6f) - (this.challengesButton.k() / 2.0f));
    this.challengesButton.c(((float) height) * 0.2f);
    if (this.challengesBadge != null) {
      this.challengesBadge.b((Gdx.graphics.getWidth() / 2) + (this.challengesButton.z().d * 0.4f));
      this.challengesBadge.c(this.challengesButton.j() + (this.challengesButton.l() * 0.2f));
    }
  }

  public GameSlotsPanel(LeaderboardScreen leaderboardScreen, GameCounts serverLimits, GameScreenViews gameScreenViews) {
    // Passes -1 to MenuPanel, whose meaning is not visible here.
    super(leaderboardScreen, -1);
    this.screen = leaderboardScreen;
    // Built once and shared by the New and Challenges listeners as the limit-reached message.
    String str = "No game slots available. \nMax slots [" + TypeRegistry.get("maxNumberOfOpenGames") + "]\nComplete games to open up slots.";
    this.newButton = new ShaderLabel(gameScreenViews.shader, "New", gameScreenViews.hud, "defaultFont", Color.b);
    this.newButton.c(1);
    this.newButton.a(new NewGameClickListener(this, leaderboardScreen, serverLimits, gameScreenViews, str));
    this.continueButton = new ShaderLabel(gameScreenViews.shader, "Continue", gameScreenViews.hud, "defaultFont", Color.b);
    this.continueButton.c(1);
    this.continueButton.a(new ContinueButtonListener(this, leaderboardScreen));
    this.challengesButton = new ShaderLabel(gameScreenViews.shader, "Challenges", gameScreenViews.hud, "defaultFont", Color.b);
    this.challengesButton.c(1);
    this.challengesButton.a(new ChallengesClickListener(this, leaderboardScreen, serverLimits, gameScreenViews, str));
    // A null serverLimits means no badges are shown.
    if (serverLimits != null && serverLimits.continueCount > 0) {
      this.newBadge = new CountBadge(serverLimits.continueCount, gameScreenViews.shader, gameScreenViews.hud);
      b(this.newBadge);
    }
    if (serverLimits != null && serverLimits.challengeCount > 0) {
      this.challengesBadge = new CountBadge(serverLimits.challengeCount, gameScreenViews.shader, gameScreenViews.hud);
      b(this.challengesBadge);
    }
    // Buttons are added after the badges, so they are drawn on top of them.
    b(this.continueButton);
    b(this.newButton);
    b(this.challengesButton);
  }
}
