package com.bririren.solarsmash;

/**
 * Carries a showAd call onto the UI thread.
 */
class ShowAdRunnable implements Runnable {

    final MainActivityBridge bridge;

    ShowAdRunnable(MainActivityBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        // bridge.activity is read when this runs, not when it is posted.
        bridge.activity.showAd();
    }

}
