/*
 * Click handler for the dialog built by showMessage. It sends the controller's pendingItems
 * through CloudSync again, and doneListener receives the outcome, so another failure brings the
 * dialog back.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.CloudSync;

class StartClickListener extends ClickListener {
    final SignInController owner;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        CloudSync.process(owner.pendingItems, owner.doneListener);
    }

    StartClickListener(SignInController controller) {
        owner = controller;
    }
}
