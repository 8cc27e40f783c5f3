package com.bririren.solarsmash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Answers its broadcast with a ping, sent off the main thread by PingTask. The game's server has
 * no call for a ping, so the ping is only logged.
 */
public class PingingBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // onReceive runs on the main thread, so the ping goes through PingTask in the background.
        new PingTask(this).execute(context);
    }

    void sendPing(Context context) {
        // This only logs; no request reaches the server.
        Log.i("SolarSmash", "ping");
    }
}
