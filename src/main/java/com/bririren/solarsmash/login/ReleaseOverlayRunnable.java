/*
 * Runs when the overlay fade ends: it detaches the overlay from its stage and drops the screen's
 * reference to it.
 */
package com.bririren.solarsmash.login;

class ReleaseOverlayRunnable implements Runnable {
    final FadeOutListener owner;

    @Override
    public void run() {
        owner.owner.overlay.remove();
        owner.owner.overlay = null;
    }

    ReleaseOverlayRunnable(FadeOutListener listener) {
        owner = listener;
    }
}
