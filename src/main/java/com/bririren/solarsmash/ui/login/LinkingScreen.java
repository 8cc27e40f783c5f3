package com.bririren.solarsmash.ui.login;

import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.ui.widgets.LoadingIndicator;

/**
 * A screen of this package that links a social account to the handle: it waits behind an overlay
 * while the server answers, then switches to the linked profile or shows why it could not.
 */
abstract class LinkingScreen {
  LinkContext context;
  /**
   * The overlay the screen waits behind while the server answers.
   */
  LoadingIndicator waitingOverlay;

  abstract void resetLinkState();

  abstract void enableInput();

  abstract void showMessage(String message);

  /**
   * Called with the linked profile when linking succeeds; otherwise showMessage gets the reason.
   */
  abstract void linkProfile(PlayerProfile profile);
}
