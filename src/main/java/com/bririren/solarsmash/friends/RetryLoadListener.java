/*
 * Retry button for a failed store inventory load: asks CloudSync for a fresh refresh with the
 * store's session request, reached through the callback.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.CloudSync;

class RetryLoadListener extends ClickListener {
  final LoadGameCallback callback;

  RetryLoadListener(LoadGameCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    CloudSync.refresh(callback.store.sessionRequest);
  }
}
