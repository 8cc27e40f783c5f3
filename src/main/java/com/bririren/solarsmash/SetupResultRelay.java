package com.bririren.solarsmash;

import com.bririren.solarsmash.callback.ResultCallback;

/**
 * Hands the billing set-up's answer on to a callback of the api kind, which SetupListener does not
 * take.
 */
class SetupResultRelay implements ResultCallback {
    final com.bririren.solarsmash.api.ResultCallback target;

    SetupResultRelay(com.bririren.solarsmash.api.ResultCallback target) {
        this.target = target;
    }

    @Override
    public void onSuccess(String message) {
        target.onSuccess(message);
    }

    @Override
    public void onFailure(String message) {
        target.onFailure(message);
    }
}
