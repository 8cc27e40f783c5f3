package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;

/**
 * The galaxy screen's error dialog; it is a ButtonDialog.
 */
public class ConfirmDialog extends ButtonDialog {

	public ConfirmDialog(GameScreenViews views, BaseDialog content, ClickListener listener) {
		// Adds nothing to ButtonDialog; the listener is passed on unchanged.
		super(views, content, listener);
	}
}
