/*
 * Handles the server sign-in result. Success initializes the PurchaseManager, reporting to
 * errorListener. Failure shows a touch-to-retry dialog that signs in again. The AvailableMaps
 * value itself is not read here.
 */
package com.bririren.solarsmash.login;

import com.bririren.solarsmash.model.AvailableMaps;
import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.ui.matchmaking.DialogMessage;
import com.bririren.solarsmash.ui.matchmaking.TouchDialog;

class ServerConnectListener implements Callback<AvailableMaps> {
    final SignInController owner;

    @Override
    public void onSuccess(AvailableMaps maps) {
        owner.session.initialize(owner.errorListener);
    }

    @Override
    public void onFailure(String s) {
        TouchDialog dialog = new TouchDialog(owner.context, new DialogMessage("Could not connect.\n\nTouch to retry",
                owner.context), new ServerRetryListener(this));
        owner.stage.addActor(dialog);
    }

    ServerConnectListener(SignInController controller) {
        owner = controller;
    }
}
