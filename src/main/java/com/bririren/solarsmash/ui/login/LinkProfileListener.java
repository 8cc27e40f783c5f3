/*
 * Receives the outcome of the profile chooser shown when a link returns several profiles. A choice
 * shows a success dialog, and the profile is linked only when that dialog is clicked. Cancelling
 * hides the waiting overlay, resets the link state and re-enables input, the same cleanup as a
 * failed link but with no message.
 */
package com.bririren.solarsmash.ui.login;

import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.ui.matchmaking.MessageDialog;
import com.bririren.solarsmash.ui.matchmaking.MessageText;
import com.bririren.solarsmash.ui.widgets.ProfileChooserListener;

class LinkProfileListener implements ProfileChooserListener {
  final LinkResultCallback callback;

  LinkProfileListener(LinkResultCallback linkResultCallback) {
    this.callback = linkResultCallback;
  }

  @Override
  public void onProfileSelected(PlayerProfile playerProfile) {
    MessageDialog dialog = new MessageDialog(this.callback.owner.parent.screen.context.views, new MessageText("Successfully linked account", this.callback.owner.parent.screen.context.views), new ProfileClickListener(this, playerProfile));
    this.callback.owner.parent.screen.context.stage.addActor(dialog);
  }

  @Override
  public void onCancelled() {
    this.callback.owner.parent.screen.waitingOverlay.hide();
    this.callback.owner.parent.screen.resetLinkState();
    this.callback.owner.parent.screen.enableInput();
  }
}
