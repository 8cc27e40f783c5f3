/*
 * Runs the receiver's sendPing off the UI thread through AsyncTask; only the first Context passed
 * to execute is used, and passing none fails inside the background step.
 */
package com.bririren.solarsmash;

import android.content.Context;
import android.os.AsyncTask;

class PingTask extends AsyncTask<Context,Void,Void> {
	 
	final PingingBroadcastReceiver receiver;
	
	PingTask(PingingBroadcastReceiver r) { 
		super();
		receiver = r;
	}

	@Override
	protected Void doInBackground(Context... params) {
		return ping(params);
	}
	
    protected Void ping(Context... params) {
        receiver.sendPing(params[0]);
        return null;
    }
}
