/*
 * Posted by MainActivityBridge.dismissProgress; on the UI thread it asks the activity to close its
 * progress display and passes the callback along.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.platform.ResultCallback;

class DismissProgressRunnable implements Runnable {

    final MainActivityBridge bridge;

    final ResultCallback callback;
    
    DismissProgressRunnable(MainActivityBridge bridge, ResultCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void run() {
        bridge.activity.dismissProgress(callback);
    }

}
