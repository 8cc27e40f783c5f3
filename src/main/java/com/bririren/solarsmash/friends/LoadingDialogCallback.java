/*
 * Invite-dialog listener that closes the loading dialog shown by FriendRowClickListener, whether
 * the invite is cancelled, completed or fails.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.callbacks.DialogListener;

class LoadingDialogCallback implements DialogListener {

    final FriendRowClickListener owner;
    /**
     * The loading dialog this listener closes; it was added to the stage before the invite call
     * was made.
     */
    final com.bririren.solarsmash.friends.matchmaking.Dialog dialog;

    LoadingDialogCallback(FriendRowClickListener owner, com.bririren.solarsmash.friends.matchmaking.Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.close();
    }

    @Override
    public void onComplete() {
        dialog.close();
    }

    private void closeDialog(com.bririren.solarsmash.friends.matchmaking.Dialog dialog, String message) {
        dialog.close();
    }

    @Override
    public void onError(String message) {
        closeDialog(dialog, message);
    }
}
