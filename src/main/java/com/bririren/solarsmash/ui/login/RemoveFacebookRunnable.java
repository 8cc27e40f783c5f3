/*
 * Runs after the Facebook button's fade. It detaches the button and nulls the field, so later null
 * checks see it as gone.
 */
package com.bririren.solarsmash.ui.login;

class RemoveFacebookRunnable implements Runnable {
  final GuestClickListener owner;

  RemoveFacebookRunnable(GuestClickListener guestClickListener) {
    this.owner = guestClickListener;
  }

  @Override
  public void run() {
    this.owner.owner.facebookButton.remove();
    this.owner.owner.facebookButton = null;
  }
}
