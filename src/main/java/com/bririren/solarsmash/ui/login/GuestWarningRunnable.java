package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Reuses the guest button and label as a square warning panel and adds the OK button.
 */
class GuestWarningRunnable implements Runnable {
  final GuestClickListener owner;

  GuestWarningRunnable(GuestClickListener guestClickListener) {
    this.owner = guestClickListener;
  }

  @Override
  public void run() {
    // Detaches the label before resizing it and re-adding it, so it is drawn above the grown
    // button.
    this.owner.owner.guestLabel.a();
    float buttonWidth = this.owner.owner.width * 0.8f;
    // The panel is square, 80% of the width. The text area is the central 80% of that.
    float buttonHeight = 1.0f * buttonWidth;
    this.owner.owner.guestButton.a(Actions.b(Actions.a((this.owner.owner.width * 0.5f) - (buttonWidth * 0.5f), this.owner.owner.guestButton.j(), 0.6f, Interpolation.f), Actions.c(buttonWidth, buttonHeight, 0.6f, Interpolation.f)));
    this.owner.owner.guestLabel.c(true);
    this.owner.owner.guestLabel.a((this.owner.owner.width * 0.5f) - (0.4f * buttonWidth), this.owner.owner.guestButton.j(), 0.8f * buttonWidth, buttonHeight);
    this.owner.owner.guestLabel.a("To keep this account permanently and play across multiple devices, you may associate it with G+ or Facebook at any later time.");
    this.owner.owner.guestLabel.a(Actions.a(Actions.d(0.6f), Actions.b(0.3f, Interpolation.f)));
    this.owner.owner.stage.b(this.owner.owner.guestLabel);
    // The OK controls are created invisible, then fade to Color.b after 0.5s.
    this.owner.owner.layoutLocal(this.owner.owner.width, this.owner.owner.height);
    this.owner.owner.okButton.a(Actions.a(Actions.d(0.5f), Actions.color(Color.b, 0.3f, Interpolation.f)));
    this.owner.owner.okLabel.a(Actions.a(Actions.d(0.5f), Actions.color(Color.b, 0.3f, Interpolation.f)));
  }
}
