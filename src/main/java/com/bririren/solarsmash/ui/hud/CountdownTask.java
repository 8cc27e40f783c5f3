/*
 * Runnable that sets the owner's label to the stored coin count minus one; it does not change
 * GameSettings, so with 12 coins it shows 11.
 */
package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.GameSettings;

/**
 * Decrements coin counter after collected
 */
class CountdownTask implements Runnable {
    final CoinCounter owner;

    CountdownTask(CoinCounter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.getLabel().setText((GameSettings.getInstance().coins.intValue() - 1)+"");
    }
}
