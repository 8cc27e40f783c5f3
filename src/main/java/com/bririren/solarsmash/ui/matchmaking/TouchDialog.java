package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;

/**
 * The start-up screens' error and retry dialog; it is a ButtonDialog.
 */
public class TouchDialog extends ButtonDialog {

	/**
	 * Everything is ButtonDialog's; the content and listener pass through unchanged.
	 */
	public TouchDialog(GameScreenViews views, BaseDialog content, ClickListener listener) {
		super(views, content, listener);
	}
}
