package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Dismisses a dialog when it, or its button, is tapped.
 */
class DismissClickListener extends ClickListener {
	final BaseDialog dialog;

	DismissClickListener(BaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Only takes the dialog off its parent; the same dialog can be shown again.
		dialog.dismiss();
	}
}
