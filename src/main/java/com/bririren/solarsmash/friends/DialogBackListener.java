/*
 * Any click finishes the owning dialog screen with "BACK", the name the back handlers in this
 * package route on.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DialogBackListener extends ClickListener {
    final DialogScreen screen;

    DialogBackListener(DialogScreen screen) {
        this.screen = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        screen.finish("BACK");
    }
}
