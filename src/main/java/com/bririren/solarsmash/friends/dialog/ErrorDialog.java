package com.bririren.solarsmash.friends.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.BaseDialog;

/**
 * The match screen's error dialog; it is a ButtonDialog.
 */
public class ErrorDialog extends ButtonDialog {

    /**
     * Passes everything to ButtonDialog unchanged, so a null listener is allowed.
     */
    public ErrorDialog(GameScreenViews views, BaseDialog content, ClickListener listener) {
        super(views, content, listener);
    }
}
