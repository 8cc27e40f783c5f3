/*
 * Runs when a link dialog closes. It removes the dialog's panel and marks the screen busy, and if
 * a match has been set it stores that match as the screen's result for nextScreen.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.ui.widgets.LinkDialog;

class RecentOpponentRunnable implements Runnable {
    final FriendsScreen screen;
    final LinkDialog dialog;

    RecentOpponentRunnable(FriendsScreen friendsScreen, LinkDialog linkDialog) {
        this.screen = friendsScreen;
        this.dialog = linkDialog;
    }

    @Override
    public void run() {
        this.dialog.getPanel().remove();
        screen.setBusy(true);
        if (screen.match != null) {
            screen.result = screen.match;
        }
    }
}
