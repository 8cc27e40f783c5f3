package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * "Free coins" on the coin store: opens the free coins offer over the store.
 */
class OpenFreeCoinsListener extends ClickListener {
    final StoreScreen store;

    OpenFreeCoinsListener(StoreScreen store) {
        this.store = store;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Each click rebuilds the offer, since openFreeCoins resets it before init.
        store.openFreeCoins();
    }
}
