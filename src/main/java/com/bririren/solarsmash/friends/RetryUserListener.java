/*
 * Retry button shown when fetching the user profile fails; it asks the store that owns the failed
 * callback to reload.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RetryUserListener extends ClickListener {
  final UserRetrieveCallback callback;
  
  RetryUserListener(UserRetrieveCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    callback.store.reload();
  }
}
