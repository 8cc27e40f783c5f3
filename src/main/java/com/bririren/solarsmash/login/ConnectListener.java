/*
 * Handles the reply to the controller's first connect request. On success it stores the transport
 * info in GameSettings, recomputes the player's level from the stored xp, and moves on to server
 * sign-in. On failure it shows a touch dialog whose click sends the same connect request again.
 */
package com.bririren.solarsmash.login;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.config.TransportInfo;
import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.ui.matchmaking.DialogMessage;
import com.bririren.solarsmash.ui.matchmaking.TouchDialog;

class ConnectListener implements Callback<TransportInfo> {
    final SignInController owner;

    @Override
    public void onSuccess(TransportInfo transportinfo) {
        GameSettings.transportInfo = transportinfo;
        // The player was set before the rank table arrived, so the player's level is worked out now.
        GameSettings.getInstance().playerLevel = com.bririren.solarsmash.data.TypeRegistry.rankFor(GameSettings.getInstance().xp).level;
        // Moves the chain on: ServerConnectListener receives the sign-in result.
        owner.connection.signIn(owner.signInListener);
    }

    @Override
    public void onFailure(String s) {
        TouchDialog dialog = new TouchDialog(owner.context, new DialogMessage("Could not connect.\n\nTouch to retry",
                owner.context), new RetryConnectListener(this));
        // The dialog goes on the controller's stage, which enter sets before it sends any connect
        // request.
        owner.stage.addActor(dialog);
    }

    ConnectListener(SignInController controller) {
        owner = controller;
    }
}
