/*
 * Last callback of the purchase-processing step. Success marks the controller finished; failure
 * hands the message to showMessage, which can offer another attempt.
 */
package com.bririren.solarsmash.login;

import com.bririren.solarsmash.net.ResultCallback;

class FlowCallback implements ResultCallback {
    final SignInController owner;

    @Override
    public void onSuccess(String s) {
        owner.finish();
    }

    @Override
    public void onFailure(String s) {
        owner.showMessage(s);
    }

    FlowCallback(SignInController controller) {
        owner = controller;
    }
}
