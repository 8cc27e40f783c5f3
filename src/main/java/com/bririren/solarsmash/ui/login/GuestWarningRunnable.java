/*
 * Turns the guest button into a warning panel once its label has faded out. The label is detached,
 * the button grows into a centred square, and the label comes back as wrapped warning text over
 * it, fading in. The OK controls are then built through the screen's layoutLocal.
 */
package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class GuestWarningRunnable implements Runnable {
  final GuestClickListener owner;

  GuestWarningRunnable(GuestClickListener guestClickListener) {
    this.owner = guestClickListener;
  }

  @Override
  public void run() {
    this.owner.owner.guestLabel.remove();
    // The panel is a square 80% of the screen width on each side: width 1000 gives 800 by 800 at x
    // = 500 - 400 = 100, keeping the current y.
    float buttonWidth = this.owner.owner.width * 0.8f;
    float buttonHeight = 1.0f * buttonWidth;
    this.owner.owner.guestButton.addAction(Actions.parallel(Actions.moveTo((this.owner.owner.width * 0.5f) - (buttonWidth * 0.5f), this.owner.owner.guestButton.getY(), 0.6f, Interpolation.pow3), Actions.sizeTo(buttonWidth, buttonHeight, 0.6f, Interpolation.pow3)));
    this.owner.owner.guestLabel.setWrap(true);
    // The text box is 80% of the panel width and centred, so width 1000 gives x = 180 and width
    // 640. The 0.6s fade-in delay matches the 0.6s resize.
    this.owner.owner.guestLabel.setBounds((this.owner.owner.width * 0.5f) - (0.4f * buttonWidth), this.owner.owner.guestButton.getY(), 0.8f * buttonWidth, buttonHeight);
    this.owner.owner.guestLabel.setText("To keep this account permanently and play across multiple devices, you may associate it with G+ or Facebook at any later time.");
    this.owner.owner.guestLabel.addAction(Actions.sequence(Actions.delay(0.6f), Actions.fadeIn(0.3f, Interpolation.pow3)));
    this.owner.owner.stage.addActor(this.owner.owner.guestLabel);
    // The OK controls are created invisible, then fade to Color.WHITE after 0.5s.
    this.owner.owner.layoutLocal(this.owner.owner.width, this.owner.owner.height);
    this.owner.owner.okButton.addAction(Actions.sequence(Actions.delay(0.5f), Actions.color(Color.WHITE, 0.3f, Interpolation.pow3)));
    this.owner.owner.okLabel.addAction(Actions.sequence(Actions.delay(0.5f), Actions.color(Color.WHITE, 0.3f, Interpolation.pow3)));
  }
}
