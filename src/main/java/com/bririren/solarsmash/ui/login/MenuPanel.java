package com.bririren.solarsmash.ui.login;

import com.bririren.solarsmash.login.LeaderboardScreen;
import com.bririren.solarsmash.login.ScoreCell;

/**
 * A menu page of the main menu's pager; subclasses lay out their buttons when the page is sized.
 */
public abstract class MenuPanel extends ScoreCell {

  /**
   * Passes screen and mapId straight to ScoreCell; layout is left to subclasses.
   */
  public MenuPanel(LeaderboardScreen screen, int mapId) {
    super(screen, mapId);
  }
}
