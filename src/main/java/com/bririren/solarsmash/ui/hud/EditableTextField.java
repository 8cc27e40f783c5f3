package com.bririren.solarsmash.ui.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.utils.Pools;

/**
 * A one-line text field, drawn with the skin's default text field style, whose typing, cursor and
 * selection are handled by TextFieldInputListener. The listener works on the fields below; before
 * the field is drawn (or copies) they are handed to libGDX's TextField, and every change of the
 * text is handed over at once and fires a ChangeEvent.
 */
public class EditableTextField extends TextField {
    /**
     * Copied from TextField's statics when the class loads; changing these leaves TextField's own
     * unchanged.
     */
    static float keyRepeatDelay = keyRepeatInitialTime;
    static float keyRepeatPeriod = keyRepeatTime;

    /** The text being edited. */
    String text;
    /** Where the cursor is, as a character index. */
    int cursorPos;
    /** The other end of the selection while selecting. */
    int selectionAnchor;
    /**
     * True while a selection exists; handed to TextField as hasSelection.
     */
    boolean selecting;
    /** The on-screen keyboard. */
    OnscreenKeyboard cursor;
    TextFieldStyle style;
    // The project's filter and listener types: inside this class the plain names are TextField's.
    com.bririren.solarsmash.ui.hud.TextFieldFilter filter;
    com.bririren.solarsmash.ui.hud.TextFieldListener listener;
    boolean disabled;
    boolean disableWordJump;
    boolean focusTraversal = true;
    /** Only characters the font can draw are typed. */
    boolean restrictChars = true;
    boolean multiline;
    long blinkStart;
    boolean cursorVisible;
    float blinkTime;
    /**
     * One task per field for its held key; it cancels itself once the field has left the stage.
     */
    final KeyRepeatTask keyRepeatTask = new KeyRepeatTask(this);

    public EditableTextField(String text, Skin skin) {
        super(text, skin);
        cursor = getOnscreenKeyboard();
        style = getStyle();
    }

    @Override
    protected InputListener createInputListener() {
        return new TextFieldInputListener(this);
    }

    public void setTextFieldFilter(com.bririren.solarsmash.ui.hud.TextFieldFilter filter) {
        this.filter = filter;
    }

    @Override
    public void setText(String str) {
        super.setText(str);
        // Read back, because TextField may change the string it is given.
        text = super.getText();
        // Every setText puts the cursor at the start.
        cursorPos = 0;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // TextField draws from its own cursor fields, so they are updated before each draw.
        syncCursor();
        super.draw(batch, parentAlpha);
    }

    /**
     * Hands the cursor and selection to TextField, which draws them.
     */
    private void syncCursor() {
        // Clamped to the text length: cursorPos 7 on a 5-character text is handed over as 5.
        super.cursor = Math.min(cursorPos, text.length());
        super.selectionStart = Math.min(selectionAnchor, text.length());
        super.hasSelection = selecting;
    }

    /**
     * Hands the text to TextField and tells the change listeners.
     */
    void notifyTextChanged() {
        super.setText(text);
        // Read back, because TextField may change the text it is given.
        text = super.getText();
        // A pooled event, freed after firing so it can be reused.
        ChangeEvent changeEvent = Pools.obtain(ChangeEvent.class);
        fire(changeEvent);
        Pools.free(changeEvent);
    }

    @Override
    public void clearSelection() {
        selecting = false;
        super.clearSelection();
    }

    @Override
    public void setSelection(int selectionStart, int selectionEnd) {
        super.setSelection(selectionStart, selectionEnd);
        // Read back after TextField has clamped the range, so these match what it will draw.
        selectionAnchor = super.selectionStart;
        cursorPos = super.cursor;
        selecting = super.hasSelection;
    }

    /**
     * The start and end of the word at x.
     */
    int[] wordRangeAt(float x) {
        return wordUnderCursor(letterUnderCursor(x));
    }

    int cursorAtX(float x) {
        return letterUnderCursor(x);
    }

    @Override
    public void moveCursor(boolean forward, boolean jump) {
        // TextField moves its own cursor, so ours is handed over first and read back after.
        syncCursor();
        super.moveCursor(forward, jump);
        cursorPos = super.cursor;
    }

    /**
     * Moves the keyboard focus to the next (or previous) text field.
     */
    void extendSelection(boolean up) {
        next(up);
    }

    @Override
    public void copy() {
        // TextField copies its own selection, so ours is handed over first.
        syncCursor();
        super.copy();
    }

    @Override
    public void cut() {
        // Does nothing without a selection.
        if (selecting) {
            copy();
            deleteSelection();
        }
    }

    void paste() {
        String content = Gdx.app.getClipboard().getContents();
        // A null clipboard leaves the text alone.
        if (content == null) return;
        // The selection is removed without notifying, since notifyTextChanged follows once below.
        if (selecting) cursorPos = collapseSelection(false);
        text = insertText(cursorPos, content, text);
        // The cursor ends after the pasted text: pasting "ab" at 3 leaves it at 5.
        cursorPos += content.length();
        notifyTextChanged();
    }

    void deleteSelection() {
        cursorPos = collapseSelection(true);
    }

    /**
     * Removes the selected text and ends the selection; returns where the selection started.
     */
    int collapseSelection(boolean notify) {
        // The anchor may lie on either side of the cursor: cursor 2 and anchor 6 on "abcdefgh"
        // leave "abgh" and return 2.
        int from = Math.min(cursorPos, selectionAnchor);
        text = text.substring(0, from) + text.substring(Math.max(cursorPos, selectionAnchor));
        clearSelection();
        if (notify) notifyTextChanged();
        return from;
    }

    /**
     * Whether a text of this length stays within the maximum length (0 is no maximum).
     */
    boolean canInsert(int length) {
        // Strictly less: with a maximum of 10, length 9 passes and 10 does not.
        return getMaxLength() <= 0 || length < getMaxLength();
    }

    String insertText(int position, String insert, String to) {
        // An empty target returns insert unchanged, and position is ignored.
        if (to.length() == 0) return insert;
        // position must lie within 0 to to.length(), or substring throws.
        return to.substring(0, position) + insert + to.substring(position);
    }
}
