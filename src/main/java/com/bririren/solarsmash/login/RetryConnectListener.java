/*
 * Click handler for the connect-failure dialog. It repeats the controller's connect call with the
 * same listener and the same "app" argument that enter uses.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RetryConnectListener extends ClickListener {
    final ConnectListener owner;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.owner.connection.connect(owner.owner.connectListener, "app");
    }

    RetryConnectListener(ConnectListener connectlistener) {
        owner = connectlistener;
    }
}
