package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.Result;

/**
 * Answer of a call whose caller does not wait for it (ServerApiHolder.leaveMatch).
 */
class IgnoredResultCallback implements Callback<Result> {

    @Override
    public void onSuccess(Result result) {
    }

    @Override
    public void onFailure(String error) {
    }
}
