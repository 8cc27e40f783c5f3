package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;

/**
 * The match screen's popup around a notice; it is a ButtonDialog.
 */
public class PopupDialog extends ButtonDialog {

	public PopupDialog(GameScreenViews views, BaseDialog content, ClickListener listener) {
		// Adds nothing to ButtonDialog; the content and listener are passed on unchanged.
		super(views, content, listener);
	}
}
