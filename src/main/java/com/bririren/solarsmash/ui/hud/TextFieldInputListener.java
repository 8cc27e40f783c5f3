/*
 * Turns pointer and keyboard events into edits on an EditableTextField by writing its cursorPos,
 * selectionAnchor, selecting, text and blink fields directly and calling its selection, clipboard
 * and insertion methods. touchDown takes keyboard focus and anchors a selection, drags move the
 * cursor, and repeated taps select a word or everything. keyDown and keyTyped act only while the
 * field is enabled and holds the stage's keyboard focus. Arrow keys and Ctrl+V schedule
 * keyRepeatTask, which keyUp cancels, and keyTyped ends by notifying the field and its listener.
 */
package com.bririren.solarsmash.ui.hud;

import com.badlogic.gdx.scenes.scene2d.utils.UIUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;

public class TextFieldInputListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final EditableTextField textField;

	public TextFieldInputListener(EditableTextField textField) {
		this.textField = textField;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Taps cycle in fours: a first tap only places the cursor through touchDown, a second
		// selects the word at x, a third selects all and a fourth clears, after which a fifth acts
		// like the first.
		int count = getTapCount();
		if (count % 4 == 0) textField.clearSelection();
		if (count % 4 == 2) {
			int[] range = textField.wordRangeAt(x);
			textField.setSelection(range[0], range[1]);
		}
		if (count % 4 == 3) textField.selectAll();
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning false from touchDown means this listener gets no drag or release for that
		// touch.
		if (!super.touchDown(event, x, y, pointer, button))
			return false;

		// For the first pointer only the primary button is accepted; other pointers accept any
		// button.
		if (pointer == 0 && button != 0)
			return false;

		// A disabled field still claims the touch, but its cursor and focus stay unchanged.
		if (textField.disabled)
			return true;

		setCursorFromX(x, y);
		// Anchoring at the pressed position makes a following drag select from there to the moving
		// cursor.
		textField.selectionAnchor = textField.cursorPos;

		Stage stage = textField.getStage();
		if (stage != null) stage.setKeyboardFocus(textField);
		textField.cursor.show(true);

		textField.selecting = true;
		return true;
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		super.touchDragged(event, x, y, pointer);
		setCursorFromX(x, y);
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// If the release falls where the press started, no range was dragged, so selecting ends.
		if (textField.selectionAnchor == textField.cursorPos)
			textField.selecting = false;
		super.touchUp(event, x, y, pointer, button);
	}

	/**
	 * Sets cursorPos from an x coordinate and resets the cursor blink.
	 */
	protected void setCursorFromX(float x, float y) {
		textField.blinkStart = 0;
		textField.cursorVisible = false;
		textField.cursorPos = textField.cursorAtX(x);
	}

	/**
	 * Moves the cursor to the start of the text.
	 *
	 * @param select
	 */
	protected void moveCursorHome(boolean select) {
		textField.cursorPos = 0;
	}

	protected void moveCursorEnd(boolean select) {
		textField.cursorPos = textField.text.length();
	}

	@Override
	public boolean keyDown(InputEvent event, int keycode) {
		if (textField.disabled) return false;

		textField.blinkStart = 0;
		textField.cursorVisible = false;

		Stage stage = textField.getStage();
		// Keys are ignored unless stage.getKeyboardFocus() returns this very field.
		if (stage == null || stage.getKeyboardFocus() != textField)
			return false;

		boolean repeat = false;
		boolean ctrl = UIUtils.ctrl();
		// Word-wise jumps need Ctrl and are off when disableWordJump is set.
		boolean jump = ctrl && !textField.disableWordJump;

		if (ctrl) {
			if (keycode == 50) { // V
				repeat = true;
				textField.paste();
			}
			if (keycode == 31 || keycode == 133) { // C, INSERT
				textField.copy();
				// Copy, cut and select-all return at once, skipping the clamp and key repeat
				// below.
				return true;
			}
			if (keycode == 52 || keycode == 67) { // X, DEL
				textField.cut();
				return true;
			}
			if (keycode == 29) { // A
				textField.selectAll();
				return true;
			}
		}

		if (UIUtils.shift()) {
			if (keycode == 133) textField.paste(); // INSERT
			// Shift+Forward-Delete copies the selection and then deletes it.
			if (keycode == 112 && textField.selecting){ // FORWARD_DEL
				textField.copy();
				textField.deleteSelection();
			}
			// The position before the move becomes the anchor of a new selection: with the cursor
			// at 5, Shift+Right leaves the anchor at 5 and the cursor at 6.
			int oldCursorPos = textField.cursorPos;

			cursorKeys:
			{
				if (keycode == 21) { // LEFT
					repeat = true;
					textField.moveCursor(false, jump);
				} else if (keycode == 22) { // RIGHT
					repeat = true;
					textField.moveCursor(true, jump);
				} else if (keycode == 3) { // HOME
					moveCursorHome(jump);
				} else if (keycode == 132) // END
					moveCursorEnd(jump);
				else
					break cursorKeys;

				// Shift extends the selection from the previous cursor position
				if (!textField.selecting) {
					textField.selectionAnchor = oldCursorPos;
					textField.selecting = true;
				}
			}

		} else {
			// Without Shift, each cursor key moves the cursor and drops any selection.
			if (keycode == 21){ // LEFT
				repeat = true;
				textField.moveCursor(false, jump);
				textField.clearSelection();
			}
			if (keycode == 22) { // RIGHT
				repeat = true;
				textField.moveCursor(true, jump);
				textField.clearSelection();
			}
			if (keycode == 3) { // HOME
				moveCursorHome(jump);
				textField.clearSelection();
			}
			if (keycode == 132) { // END
				moveCursorEnd(jump);
				textField.clearSelection();
			}
		}

		// Keeps the cursor within 0..text length; with 4 characters, a position of 6 becomes 4.
		textField.cursorPos = com.badlogic.gdx.math.MathUtils.clamp(textField.cursorPos, 0, textField.text.length());

		if (repeat) scheduleKeyRepeat(keycode);
		return true;
	}

	protected void scheduleKeyRepeat(int keycode) {
		// The task is reset and rescheduled only when isScheduled() is false or the keycode differs. The
		// same key with isScheduled() true keeps its running schedule.
		if (!textField.keyRepeatTask.isScheduled() || textField.keyRepeatTask.keycode != keycode) {
			textField.keyRepeatTask.keycode = keycode;
			textField.keyRepeatTask.cancel();
			// The task first fires after keyRepeatDelay and then every keyRepeatPeriod.
			Timer.schedule(textField.keyRepeatTask, EditableTextField.keyRepeatDelay, EditableTextField.keyRepeatPeriod);
		}
	}

	@Override
	public boolean keyUp(InputEvent event, int keycode) {
		if (textField.disabled) return false;
		// Releasing any key cancels the repeat, even while the repeating key is still held.
		textField.keyRepeatTask.cancel();
		return true;
	}

	@Override
	public boolean keyTyped(InputEvent event, char character) {
		if (textField.disabled) return false;

		// Control characters below 32, other than backspace, tab, line feed and carriage return,
		// are rejected with false; 127 passes on as delete.
		switch (character) {
			case 8: // BACKSPACE
			case 9: // TAB
			case 10: // LINE_FEED
			case 13: // CARRIAGE_RETURN
				break;
			default:
				if (character < 32) return false;
		}

		Stage stage = textField.getStage();
		if (stage == null || stage.getKeyboardFocus() != textField)
			return false;

		// With focusTraversal, tab and line feed call extendSelection with the Shift state instead
		// of being inserted.
		if ((character == '\t' || character == '\n') && textField.focusTraversal) {
			textField.extendSelection(UIUtils.shift());
		} else {

			boolean delete = character == 127;
			boolean backspace = character == 8;
			// A character may be added when characters are unrestricted, when the font has a glyph
			// for it, or when it is a line break in a multiline field.
			boolean add = !textField.restrictChars ||
					textField.style.font.getData().hasGlyph(character) ||
					(textField.multiline && (character == '\n' || character == '\r'));

			if (add || delete || backspace) {
				if (textField.selecting) {
					// While a selection exists, collapseSelection(false) supplies the new cursor
					// position, and backspace or delete removes nothing further.
					textField.cursorPos = textField.collapseSelection(false);
				} else {
					if (backspace && textField.cursorPos > 0) {
						// For "abc" with the cursor at 2, this keeps "a" and "c", giving "ac", and
						// the post-decrement leaves the cursor at 1.
						textField.text = textField.text.substring(0, textField.cursorPos-1)+textField.text.substring(textField.cursorPos--);
						textField.blinkTime = 0;
					}
					if (delete && textField.cursorPos < textField.text.length()){
						// For "abc" with the cursor at 1, the result is "ac" and the cursor stays
						// at 1.
						textField.text = textField.text.substring(0, textField.cursorPos)+textField.text.substring(textField.cursorPos+1);
					}
				}
				if (add && !(delete || backspace)) {
					boolean enter = character == '\r' || character == '\n';
					// Line breaks skip the filter. A character that the filter rejects, or that
					// canInsert refuses, is consumed with no text change, no notification and no
					// listener call.
					if (!enter && textField.filter != null && !textField.filter.accept(textField, character)) return true;
					if (!textField.canInsert(textField.text.length()))
						return true;

					// Carriage return and line feed are both stored as "\n".
					String insertString = enter ? "\n" : String.valueOf(character);
					// The post-increment inserts at the old position and then moves the cursor
					// past the new character.
					textField.text = textField.insertText(textField.cursorPos++, insertString, textField.text);
				}
				// This runs for every accepted delete, backspace or add, including a backspace at
				// position 0 that changed nothing.
				textField.notifyTextChanged();
			}

		}
		// The listener hears each character that reaches here, including traversal tabs and
		// characters that could not be added.
		if (textField.listener != null) textField.listener.typed(textField, character);
		return true;
	}
}
