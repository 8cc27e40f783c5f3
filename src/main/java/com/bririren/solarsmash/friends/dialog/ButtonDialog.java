package com.bririren.solarsmash.friends.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.BaseDialog;

/**
 * A dialog that shows a content (usually a message) with an OK button under it. The button removes
 * the dialog and then calls the listener, which may be null. ContentDialog, ErrorDialog,
 * PopupDialog, TouchDialog and ConfirmDialog are this class.
 */
public class ButtonDialog extends BaseDialog {

    /**
     * The listener may be null; the dialog is built and its content shown in one step.
     */
    public ButtonDialog(GameScreenViews views, BaseDialog content, ClickListener listener) {
        super(views.hud);
        showContent(content, listener);
    }
}
