/*
 * Wraps dialog content in a ButtonDialog for the friends screens' errors. The two-argument
 * constructor passes a null listener, and the three-argument one hands the given click listener
 * on.
 */
package com.bririren.solarsmash.friends.matchmaking;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;
import com.bririren.solarsmash.ui.matchmaking.BaseDialog;

/**
 * The friends screens' error dialog; it is a ButtonDialog.
 */
public class ErrorDialog extends ButtonDialog {

    public ErrorDialog(GameScreenViews views, BaseDialog content) {
        super(views, content, null);
    }

    public ErrorDialog(GameScreenViews views, BaseDialog content, ClickListener listener) {
        super(views, content, listener);
    }
}
