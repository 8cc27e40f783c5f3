/*
 * Click handler for ErrorDialogListener's retry dialog. It calls initialize again with the same
 * errorListener, so another failure brings the dialog back.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RetryClickListener extends ClickListener {
    final ErrorDialogListener owner;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.owner.session.initialize(owner.owner.errorListener);
    }

    RetryClickListener(ErrorDialogListener errordialoglistener) {
        owner = errordialoglistener;
    }
}
