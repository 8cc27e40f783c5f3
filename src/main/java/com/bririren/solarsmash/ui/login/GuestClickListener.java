/*
 * Starts the guest path on the sign-in screen. All three buttons stop taking touches, so no second
 * flow can begin, and the status text is cleared. Any provider button fades out over 0.3s and is
 * then removed and nulled by its remove runnable. The guest button plays the press effect while
 * its label waits 0.2s and fades for 0.3s, then runs GuestWarningRunnable, so the warning starts
 * about half a second after the tap.
 */
package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.UiEffects;

class GuestClickListener extends ClickListener {
  final SocialLoginScreen owner;

  GuestClickListener(SocialLoginScreen socialLoginScreen) {
    this.owner = socialLoginScreen;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    this.owner.guestButton.setTouchable(Touchable.disabled);
    if (this.owner.googleButton != null) {
      this.owner.googleButton.setTouchable(Touchable.disabled);
    }
    this.owner.facebookButton.setTouchable(Touchable.disabled);
    this.owner.statusLabel.setText("");
    if (this.owner.googleButton != null) {
      this.owner.googleButton.addAction(Actions.sequence(Actions.fadeOut(0.3f, Interpolation.pow3), Actions.run(new RemoveGoogleRunnable(this))));
    }
    if (this.owner.facebookButton != null) {
      this.owner.facebookButton.addAction(Actions.sequence(Actions.fadeOut(0.3f, Interpolation.pow3), Actions.run(new RemoveFacebookRunnable(this))));
    }
    this.owner.guestButton.addAction(UiEffects.buttonPress());
    this.owner.guestLabel.addAction(UiEffects.buttonPress());
    this.owner.guestLabel.addAction(Actions.sequence(Actions.delay(0.2f), Actions.fadeOut(0.3f, Interpolation.pow3), Actions.run(new GuestWarningRunnable(this))));
  }
}
