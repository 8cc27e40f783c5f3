/*
 * Click handler for the sign-in failure dialog. It calls signIn again with the controller's
 * signInListener, so either outcome comes back to ServerConnectListener.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ServerRetryListener extends ClickListener {
    final ServerConnectListener owner;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.owner.connection.signIn(owner.owner.signInListener);
    }

    ServerRetryListener(ServerConnectListener serverconnectlistener) {
        owner = serverconnectlistener;
    }
}
