/*
 * Builds a menu panel with three text labels used as buttons, New, Continue and Challenges, each
 * wired to a listener that asks the leaderboard screen to open that game view. New and Challenges
 * share one slot-limit message and check the server limits before opening; Continue opens
 * directly. When the limits report a positive continue or challenge count, a count badge is added
 * beside the matching label. sizeChanged places the labels and badges whenever the panel is
 * resized.
 */
package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.bririren.solarsmash.login.LeaderboardScreen;
import com.bririren.solarsmash.config.TypeRegistry;
import com.bririren.solarsmash.model.GameCounts;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.widgets.CountBadge;
import com.bririren.solarsmash.ui.widgets.ShaderLabel;
import com.badlogic.gdx.utils.Align;

public class GameSlotsPanel extends MenuPanel {
  final LeaderboardScreen screen;
  private ShaderLabel newButton;
  private ShaderLabel continueButton;
  private ShaderLabel challengesButton;
  private CountBadge newBadge;
  private CountBadge challengesBadge;

  /**
   * Centres each label on 60% of the panel width and stacks them at 80%, 50% and 20% of its
   * height; a 500-wide panel and a 100-wide label give x = 300 - 50 = 250. A badge's x is half the
   * full screen width plus 40% of its label's text width, so a 1080 screen and 200 of text give
   * 540 + 80 = 620, and it sits 20% of the label's height above the label's bottom.
   */
  @Override
  protected void sizeChanged() {
    super.sizeChanged();
    int height = (int) getHeight();
    int width = (int) getWidth();
    this.newButton.setX((((float) width) * 0.6f) - (this.newButton.getWidth() / 2.0f));
    this.newButton.setY(((float) height) * 0.8f);
    this.continueButton.setX((((float) width) * 0.6f) - (this.continueButton.getWidth() / 2.0f));
    this.continueButton.setY(((float) height) * 0.5f);
    // Badges exist only when their count was positive, hence the null checks.
    if (this.newBadge != null) {
      this.newBadge.setX((Gdx.graphics.getWidth() / 2) + (this.continueButton.getGlyphLayout().width * 0.4f));
      this.newBadge.setY(this.continueButton.getY() + (this.continueButton.getHeight() * 0.2f));
    }
    this.challengesButton.setX((((float) width) * 0.6f) - (this.challengesButton.getWidth() / 2.0f));
    this.challengesButton.setY(((float) height) * 0.2f);
    if (this.challengesBadge != null) {
      this.challengesBadge.setX((Gdx.graphics.getWidth() / 2) + (this.challengesButton.getGlyphLayout().width * 0.4f));
      this.challengesBadge.setY(this.challengesButton.getY() + (this.challengesButton.getHeight() * 0.2f));
    }
  }

  public GameSlotsPanel(LeaderboardScreen leaderboardScreen, GameCounts serverLimits, GameScreenViews gameScreenViews) {
    super(leaderboardScreen, -1);
    this.screen = leaderboardScreen;
    String str = "No game slots available. \nMax slots [" + TypeRegistry.get("maxNumberOfOpenGames") + "]\nComplete games to open up slots.";
    this.newButton = new ShaderLabel(gameScreenViews.shader, "New", gameScreenViews.hud, "defaultFont", Color.WHITE);
    this.newButton.setAlignment(Align.center);
    this.newButton.addListener(new NewGameClickListener(this, leaderboardScreen, serverLimits, gameScreenViews, str));
    this.continueButton = new ShaderLabel(gameScreenViews.shader, "Continue", gameScreenViews.hud, "defaultFont", Color.WHITE);
    this.continueButton.setAlignment(Align.center);
    this.continueButton.addListener(new ContinueButtonListener(this, leaderboardScreen));
    this.challengesButton = new ShaderLabel(gameScreenViews.shader, "Challenges", gameScreenViews.hud, "defaultFont", Color.WHITE);
    this.challengesButton.setAlignment(Align.center);
    this.challengesButton.addListener(new ChallengesClickListener(this, leaderboardScreen, serverLimits, gameScreenViews, str));
    // The badge held in newBadge shows continueCount and is laid out beside the Continue label.
    // With null limits neither badge is made.
    if (serverLimits != null && serverLimits.continueCount > 0) {
      this.newBadge = new CountBadge(serverLimits.continueCount, gameScreenViews.shader, gameScreenViews.hud);
      addActor(this.newBadge);
    }
    if (serverLimits != null && serverLimits.challengeCount > 0) {
      this.challengesBadge = new CountBadge(serverLimits.challengeCount, gameScreenViews.shader, gameScreenViews.hud);
      addActor(this.challengesBadge);
    }
    addActor(this.continueButton);
    addActor(this.newButton);
    addActor(this.challengesButton);
  }
}
