package com.bririren.solarsmash.login;

/**
 * Runs at the end of the overlay fade and drops the screen's reference to it.
 */
class ReleaseActorJRunnable implements Runnable {
    final FadeOutListener owner;

    @Override
    public void run() {
        owner.owner.overlay.remove();
        // Nulling marks the overlay as gone.
        owner.owner.overlay = null;
    }

    ReleaseActorJRunnable(FadeOutListener fadeoutlistener) {
        owner = fadeoutlistener;
    }
}
