package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.UiStage;
import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * Used both ways: with (text, views) it is a message like DialogContent; with (views, content,
 * listener) it shows the content with an OK button like ButtonDialog.
 */
public class MessageDialog extends DialogContent {

	public MessageDialog(String text, GameScreenViews views) {
		super(text, views);
	}

	public MessageDialog(GameScreenViews views, BaseDialog content) {
		// No listener: OK only dismisses, because showContent skips a null listener.
		this(views.hud, content, null);
	}

	public MessageDialog(GameScreenViews views, BaseDialog content, ClickListener listener) {
		this(views.hud, content, listener);
	}

	public MessageDialog(UiStage hud, BaseDialog content, ClickListener listener) {
		// Uses the empty-box constructor, so the box holds the content and OK button instead of a
		// text row.
		super(hud);
		showContent(content, listener);
	}
}
