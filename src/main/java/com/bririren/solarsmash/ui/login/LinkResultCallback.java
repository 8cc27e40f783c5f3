/*
 * Handles the server's answer to an account-link request made through the link handler. Several
 * returned profiles open a ProfileChooser that slides in from the left and reports back through
 * LinkProfileListener. Otherwise a success dialog links the first profile when clicked. A failure
 * undoes the waiting state and shows a message naming the provider.
 */
package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.model.PlayerProfileList;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.network.Callback;
import com.bririren.solarsmash.ui.matchmaking.MessageDialog;
import com.bririren.solarsmash.ui.matchmaking.MessageText;
import com.bririren.solarsmash.ui.widgets.ProfileChooser;

class LinkResultCallback implements Callback<PlayerProfileList> {
  final LinkAccountHandler owner;
  final String token;
  final String providerName;

  LinkResultCallback(LinkAccountHandler linkAccountHandler, String token, String providerName) {
    this.owner = linkAccountHandler;
    this.token = token;
    this.providerName = providerName;
  }

  @Override
  public void onSuccess(PlayerProfileList playerProfileList) {
    if (playerProfileList.profiles.size() > 1) {
      float height = Gdx.graphics.getHeight();
      float width = Gdx.graphics.getWidth();
      // The chooser is 80% of the screen width by 50% of its height. It starts one chooser-width
      // left of the screen at 20% height, then slides to x = 10% of the width, which centres it: a
      // 1000 by 2000 screen gives 800 by 1000, ending at (100, 400).
      ProfileChooser chooser = new ProfileChooser(playerProfileList, this.token, this.providerName, this.owner.parent.screen.context.views, width * 0.8f, height * 0.5f, this.owner.parent.screen.context.stage, new LinkProfileListener(this));
      float targetY = 0.2f * height;
      chooser.setX(-chooser.getWidth());
      chooser.setY(targetY);
      this.owner.parent.screen.context.stage.addActor(chooser);
      chooser.slideTo(new Position(width * 0.1f, targetY));
      return;
    }
    MessageDialog dialog = new MessageDialog(this.owner.parent.screen.context.views, new MessageText("Successfully linked account", this.owner.parent.screen.context.views), new PlayerListClickListener(this, playerProfileList));
    this.owner.parent.screen.context.stage.addActor(dialog);
  }

  @Override
  public void onFailure(String displayMessage) {
    this.owner.parent.screen.waitingOverlay.hide();
    this.owner.parent.screen.resetLinkState();
    this.owner.parent.screen.enableInput();
    this.owner.parent.screen.showMessage("Unable to connect " + this.providerName);
  }
}
