package com.bririren.solarsmash.ui.matchmaking;

/**
 * Closes a view when run (the round status closes itself after a while).
 */
class ClearViewRunnable implements Runnable {
    final VersusView view;

    ClearViewRunnable(VersusView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Clears whatever the view shows when this runs, not when it was scheduled.
        view.clearView();
    }
}
