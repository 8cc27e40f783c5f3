/*
 * Links the profile picked in the chooser once the player clicks the success dialog; the selection
 * is held from onProfileSelected until that click.
 */
package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.model.PlayerProfile;

class ProfileClickListener extends ClickListener {
  final LinkProfileListener owner;
  final PlayerProfile profile;

  ProfileClickListener(LinkProfileListener linkProfileListener, PlayerProfile playerProfile) {
    this.owner = linkProfileListener;
    this.profile = playerProfile;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    this.owner.callback.owner.parent.screen.linkProfile(this.profile);
  }
}
