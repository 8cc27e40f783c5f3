/*
 * Turns game menu events into actions on menu.button. Resign and refresh show a progress dialog
 * and call the server with a RetryLoadCallback that carries an error message. About shows a
 * credits dialog, and cancel shows a dialog and calls the server with a CancelGameCallback. Reset
 * clears the selection and pending message and replays the tutorial.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.friends.dialog.ContentDialog;
import com.bririren.solarsmash.friends.dialog.TextDialog;
import com.bririren.solarsmash.friends.event.AboutEvent;
import com.bririren.solarsmash.friends.event.CancelGameEvent;
import com.bririren.solarsmash.friends.event.RefreshEvent;
import com.bririren.solarsmash.friends.event.ResetEvent;
import com.bririren.solarsmash.friends.event.ResignEvent;

class GameMenuListener implements EventListener {

    final MenuActionListener menu;

    GameMenuListener(MenuActionListener menu) {
        this.menu = menu;
    }

    @Override
    public boolean handle(Event event) {
        boolean isHandled = true;
        if (event instanceof ResignEvent) {
            // Storing the dialog in currentDialog replaces any earlier reference held there.
            menu.button.currentDialog = new TextDialog("Resigning Game", menu.button.assets);
            menu.button.stage.addActor(menu.button.currentDialog);
            // The sector id and the player's handle identify the game to resign.
            ServerApiHolder.resignGame(new RetryLoadCallback(menu.button, "Could not resign"), menu.button.sector.id, GameSettings.getInstance().handle);
        } else if (event instanceof RefreshEvent) {
            menu.button.currentDialog = new TextDialog("Refreshing", menu.button.assets);
            menu.button.stage.addActor(menu.button.currentDialog);
            ServerApiHolder.refreshGame(new RetryLoadCallback(menu.button, "Could not refresh"), menu.button.sector.id, GameSettings.getInstance().handle);
        } else if (event instanceof AboutEvent) {
            // Unlike the progress dialogs, this one is not stored in currentDialog.
            ContentDialog aboutDialog = new ContentDialog(menu.button.assets, new TextDialog("About\n\nThis project heavily utilizes libGDX and RoboVM.  Thanks to both amazing projects.\n\nAll space images are courtesy NASA/JPL-Caltech.", menu.button.assets), null);
            menu.button.stage.addActor(aboutDialog);
        } else {
            // cancel and reset are acted on but not reported as handled
            if (event instanceof CancelGameEvent) {
                menu.button.currentDialog = new TextDialog("Cancelling Game", menu.button.assets);
                menu.button.stage.addActor(menu.button.currentDialog);
                // CancelGameCallback is given this listener rather than menu.button.
                ServerApiHolder.cancelGame(new CancelGameCallback(this), GameSettings.getInstance().handle, menu.button.sector.id);
            } else if (event instanceof ResetEvent) {
                menu.button.clearSelection();
                menu.button.pendingMessage = "";
                SectorScreen.showTutorial(menu.button, menu.button.sector, null);
            }
            // Returning false here, and for any event not recognised, leaves the event unmarked,
            // whereas returning true makes scene2d mark it handled.
            isHandled = false;
        }
        return isHandled;
    }

}
