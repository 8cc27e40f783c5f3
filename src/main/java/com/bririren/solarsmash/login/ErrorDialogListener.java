/*
 * Receives the result of PurchaseManager.initialize. Success goes on to load inventory through
 * requestSession. Failure hides the spinner and shows one of two touch dialogs, chosen by the
 * message text.
 */
package com.bririren.solarsmash.login;

import com.bririren.solarsmash.net.ResultCallback;
import com.bririren.solarsmash.ui.matchmaking.DialogMessage;
import com.bririren.solarsmash.ui.matchmaking.TouchDialog;

class ErrorDialogListener implements ResultCallback {
    final SignInController owner;

    @Override
    public void onSuccess(String s) {
        owner.requestSession();
    }

    @Override
    public void onFailure(String s) {
        owner.menu.hide();
        // Only the exact string "retry" offers a retry that calls initialize again. Any other
        // message shows the purchases notice, whose touch continues the flow without purchases.
        if (s.equals("retry")) {
            TouchDialog dialog = new TouchDialog(owner.context, new DialogMessage("Could not connect.\n\nTouch to retry", owner.context),
                    new RetryClickListener(this));
            owner.stage.addActor(dialog);
        } else {
            TouchDialog dialog = new TouchDialog(owner.context, new DialogMessage("In-app purchases\nare not present\nand disabled.\n\nTouch to continue.",
                    owner.context), new ContinueClickListener(this));
            owner.stage.addActor(dialog);
        }
    }

    ErrorDialogListener(SignInController controller) {
        owner = controller;
    }
}
