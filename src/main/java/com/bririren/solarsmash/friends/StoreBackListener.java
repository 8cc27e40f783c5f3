/*
 * Back button listener: a click passes "BACK" to navigate, which slides the store's actors away
 * before that becomes its result.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Back button of the coin store.
 */
class StoreBackListener extends ClickListener {
    final StoreScreen store;

    StoreBackListener(StoreScreen store) {
        this.store = store;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        store.navigate("BACK");
    }
}
