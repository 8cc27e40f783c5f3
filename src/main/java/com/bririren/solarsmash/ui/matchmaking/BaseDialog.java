package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.bririren.solarsmash.UiStage;
import com.bririren.solarsmash.ui.hud.LabeledButton;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * Everything a screen shows over itself as its current dialog. A dialog covers the whole screen,
 * so taps on it do not reach the screen below, and holds a box with the panel background in its
 * middle. DialogContent puts a message in the box; ButtonDialog puts a content and an OK button in
 * it.
 */
public class BaseDialog extends Table {
	protected UiStage hud;
	/** The box in the middle of the screen that holds the dialog's rows. */
	protected Table box;

	/**
	 * A view without the box; what it shows is up to the subclass.
	 */
	public BaseDialog() {
	}

	protected BaseDialog(UiStage hud) {
		this.hud = hud;
		setBounds(0f, 0f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// Covers the whole screen and takes touches, so taps anywhere land on the dialog, not on
		// the screen below.
		setTouchable(Touchable.enabled);
		box = new Table();
		box.setBackground(hud.getDrawable("grayImageBg"));
		// Padding is 5% of the screen width on every side, e.g. 54 pixels on a 1080-wide screen.
		box.pad(Gdx.graphics.getWidth() * 0.05f);
		add(box);
	}

	/**
	 * Adds a row with the text, wrapped and centred, in white.
	 */
	protected void showText(String text) {
		TextLabel label = new TextLabel(null, text, hud, "defaultFont", Color.WHITE);
		label.setWrap(true);
		label.setAlignment(Align.center);
		// Text wraps at 70% of the screen width, e.g. 756 pixels on a 1080-wide screen.
		box.add(label).width(Gdx.graphics.getWidth() * 0.7f).row();
	}

	/**
	 * Adds the content and, under it, an OK button that removes this dialog and then tells the
	 * listener, if there is one.
	 */
	protected void showContent(BaseDialog content, ClickListener listener) {
		box.add(content).row();
		LabeledButton ok = new LabeledButton(hud, "OK", Gdx.graphics.getWidth() * 0.3f, Gdx.graphics.getHeight() * 0.08f, null);
		// Dismiss is added first, so the dialog is gone before the caller's listener runs.
		ok.addListener(new DismissClickListener(this));
		if (listener != null) {
			ok.addListener(listener);
		}
		box.add(ok).padTop(Gdx.graphics.getHeight() * 0.03f);
	}

	/**
	 * Sets the box's background to the named skin drawable.
	 */
	public void setBoxStyle(String style) {
		box.setBackground(hud.getDrawable(style));
	}

	public void dismiss() {
		remove();
	}
}
