package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.bririren.solarsmash.api.ServerApi;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.MenuScreen;
import com.bririren.solarsmash.friends.ScreenTransitions;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.net.AuthService;
import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.ui.hud.EditableTextField;
import com.bririren.solarsmash.ui.widgets.LoadingIndicator;
import com.bririren.solarsmash.ui.widgets.TextLabel;
import com.badlogic.gdx.utils.Align;

/**
 * The handle screen. It loads the player that the signed-in account belongs to; a player without a
 * handle is asked for one. Results: "signIn" when the server wants a new sign-in, "hasHandle" once
 * the player has a handle.
 */
public class ChooseHandleScreen extends MenuScreen {

    /** The shortest handle the screen sends to the server. */
    static final int MIN_HANDLE_LENGTH = 3;

    /**
     * Null until a result is reached; reset() puts it back to null for the next showing.
     */
    String state = null;

    GameScreenViews context;

    ServerApi api;

    AuthService authService;

    /**
     * Built once with the screen, so every sign-in attempt reports to this same listener.
     */
    Callback<PlayerProfile> authListener = new SignInResultListener(this);

    LoadingIndicator loadingIndicator;

    TextLabel errorLabel;

    TextLabel promptLabel;

    EditableTextField handleField;

    TextLabel okLabel;

    public ChooseHandleScreen(GameScreenViews context, ServerApi api, AuthService authService) {
        this.context = context;
        this.api = api;
        this.authService = authService;
    }

    @Override
    public void init(Stage stage) {
        // Called before any actor is added below.
        begin(stage);

        errorLabel = new TextLabel(context.shader, "", context.hud, "smallFont", Color.WHITE);
        errorLabel.setAlignment(Align.center);
        add(errorLabel);

        loadingIndicator = new LoadingIndicator(context.hud);
        add(loadingIndicator);
        loadingIndicator.show();

        // The player behind the account chosen on the sign-in screen: the provider and its id are
        // stored by the sign-in providers.
        authService.signInWithId(authListener, providerId(), provider());
    }

    static String provider() {
        // Gives the empty string when no provider was stored, the Preferences default.
        return Gdx.app.getPreferences("galConPrefs").getString("socialAuthProvider");
    }

    static String providerId() {
        Preferences prefs = Gdx.app.getPreferences("galConPrefs");
        // The key is the provider name plus "_id", e.g. provider "abc" reads "abc_id".
        return prefs.getString(prefs.getString("socialAuthProvider") + "_id");
    }

    /**
     * Shows the handle field with its prompt and OK button.
     */
    final void promptForHandle() {
        // Touches outside the handle field land here and put the keyboard away.
        Actor background = new Actor();
        // Covers the whole screen and is added first, so the field and OK label added later sit
        // above it and get their own touches.
        background.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.addListener(new DismissInputListener(this));
        add(background);

        promptLabel = new TextLabel(context.shader, "Choose a handle", context.hud, "defaultFont", Color.WHITE);
        promptLabel.setAlignment(Align.center);
        // The prompt ignores touches so they fall through to the background.
        promptLabel.setTouchable(Touchable.disabled);
        add(promptLabel);

        handleField = new EditableTextField("", context.hud);
        handleField.setMessageText("Handle");
        add(handleField);

        okLabel = new TextLabel(context.shader, "OK", context.hud, "defaultFont", Color.WHITE);
        okLabel.setAlignment(Align.center);
        okLabel.addListener(new SubmitHandleListener(this));
        add(okLabel);

        // Lays out the new controls now; resize places them only once handleField is set.
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Typing goes straight to the field without a tap.
        stage.setKeyboardFocus(handleField);
        handleField.getOnscreenKeyboard().show(true);
    }

    /**
     * Sends the typed handle, or says why it is refused: an empty handle or one shorter than
     * MIN_HANDLE_LENGTH never reaches the server.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    final void submitHandle() {
        // Spaces at either end are dropped before the check, so "  ab " counts as 2 and is
        // refused.
        String handle = handleField.getText().trim();
        if (handle.length() < MIN_HANDLE_LENGTH) {
            errorLabel.setText(handle.isEmpty() ? "Please enter a handle." : "A handle needs at least " + MIN_HANDLE_LENGTH + " characters.");
            return;
        }
        // Clears an earlier refusal before the request goes out.
        errorLabel.setText("");
        handleField.getOnscreenKeyboard().show(false);
        loadingIndicator.show();
        // The account's provider id is sent with the handle, and HandleSetListener takes the
        // reply.
        api.createPlayer(new HandleSetListener(this), providerId(), handle);
    }

    /**
     * The player has a handle: the controls slide away, then the result becomes "hasHandle".
     */
    final void onHandleReady() {
        // state becomes "hasHandle" only after the slide finishes; until then getResult stays
        // null.
        ScreenTransitions.slideActors(actors, false, new SetHasHandleRunnable(this));
    }

    /**
     * The keyboard was put away by a touch outside the field: the field gives up the focus.
     */
    final void onKeyboardHidden() {
        // Without this the field would keep the focus while the keyboard is hidden.
        stage.setKeyboardFocus(null);
    }

    @Override
    public void resize(int width, int height) {
        errorLabel.setWidth(width);
        errorLabel.setX(0);
        errorLabel.setY(height * 0.3f);

        // The spinner is a centred square a quarter of the width, e.g. 270 px on a 1080 px screen.
        float size = 0.25f * width;
        loadingIndicator.setBounds(width / 2f - size / 2f, height / 2f - size / 2f, size, size);

        // The handle controls exist only after promptForHandle; before that only label and spinner
        // are placed.
        if (handleField != null) {
            promptLabel.setWidth(width);
            promptLabel.setX(0);
            promptLabel.setY(height * 0.6f);

            // The field spans 20% to 80% of the width; the OK label spans 35% to 65%, below it.
            handleField.setSize(width * 0.6f, height * 0.08f);
            handleField.setPosition(width * 0.2f, height * 0.45f);

            okLabel.setSize(width * 0.3f, height * 0.08f);
            okLabel.setPosition(width * 0.35f, height * 0.35f);
        }
    }

    @Override
    public Object getResult() {
        return state;
    }

    @Override
    public void reset() {
        state = null;
    }

    /**
     * Leaves the screen: the handle field is forgotten with the other actors.
     */
    @Override
    public void update() {
        super.update();
        // Cleared so resize skips the handle controls until promptForHandle builds them again.
        handleField = null;
    }

    @Override
    public boolean needsUpdate() {
        return false;
    }
}
