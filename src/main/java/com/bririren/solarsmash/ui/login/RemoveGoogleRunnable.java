/*
 * Runs after the Google button's fade. It detaches the button and nulls the field, so later null
 * checks see it as gone.
 */
package com.bririren.solarsmash.ui.login;

class RemoveGoogleRunnable implements Runnable {
  final GuestClickListener owner;

  RemoveGoogleRunnable(GuestClickListener guestClickListener) {
    this.owner = guestClickListener;
  }

  @Override
  public void run() {
    this.owner.owner.googleButton.remove();
    this.owner.owner.googleButton = null;
  }
}
