/*
 * Retries consuming purchases after a sign-in attempt: success ignores the token and calls
 * consumePurchases again with the same list and callback, while failure passes its message
 * straight on.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.api.ResultCallback;

import java.util.List;

class ListRetryCallback implements ResultCallback {

    final MainActivity activity;
    final List list;
    final ResultCallback callback;

    ListRetryCallback(MainActivity activity, List list, ResultCallback callback) {
    	super();
    	this.activity = activity;
    	this.list = list;
    	this.callback = callback;
    }

	@Override
	public void onSuccess(String token) {
		activity.consumePurchases(list,callback);
	}

	@Override
	public void onFailure(String message) {
		callback.onFailure(message);
	}
}
