/*
 * Completes a link that returned one profile. Clicking the success dialog links the first entry of
 * the returned list through the link handler's screen, so the list needs at least one profile.
 */
package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.model.PlayerProfileList;

class PlayerListClickListener extends ClickListener {
  final LinkResultCallback owner;
  final PlayerProfileList profiles;

  PlayerListClickListener(LinkResultCallback linkResultCallback, PlayerProfileList playerProfileList) {
    this.owner = linkResultCallback;
    this.profiles = playerProfileList;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    this.owner.owner.parent.screen.linkProfile(this.profiles.profiles.get(0));
  }
}
