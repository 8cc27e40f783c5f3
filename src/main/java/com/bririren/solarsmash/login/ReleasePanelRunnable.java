/*
 * Runs when the panel fade ends: it detaches the panel from its stage and drops the screen's
 * reference to it.
 */
package com.bririren.solarsmash.login;

class ReleasePanelRunnable implements Runnable {
    final FadeOutListener owner;

    @Override
    public void run() {
        owner.owner.panel.remove();
        owner.owner.panel = null;
    }

    ReleasePanelRunnable(FadeOutListener listener) {
        owner = listener;
    }
}
