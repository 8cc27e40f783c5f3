package com.bririren.solarsmash.ui.login;

/**
 * A request to link a social account to the player's handle from a screen of this package; its
 * reply goes to LinkResultCallback. parent is the link button that made it.
 */
class LinkAccountHandler {
  /**
   * The screen is reached through parent.screen; nothing else is held here.
   */
  final LinkButtonListener parent;

  LinkAccountHandler(LinkButtonListener parent) {
    this.parent = parent;
  }
}
