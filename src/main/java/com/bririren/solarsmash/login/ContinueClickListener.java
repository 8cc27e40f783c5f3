/*
 * Click handler for the purchases-disabled notice that ErrorDialogListener shows; touching it
 * continues by loading inventory, as a successful initialize would.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ContinueClickListener extends ClickListener {
    final ErrorDialogListener owner;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.owner.requestSession();
    }

    ContinueClickListener(ErrorDialogListener errordialoglistener) {
        owner = errordialoglistener;
    }
}
