package com.bririren.solarsmash.ui.login;

/**
 * The link button of a LinkingScreen.
 */
class LinkButtonListener {
  /**
   * The screen this button belongs to; final, so never replaced.
   */
  final LinkingScreen screen;

  LinkButtonListener(LinkingScreen screen) {
    this.screen = screen;
  }
}
