/*
 * Runs the sign-in step. show either reuses a saved session at once, starts an automatic sign-in
 * with the last provider, or lays out buttons that slide in from the right: Google when the
 * transport supports it, Facebook, and guest. A provider sign-in reports back through onSignedIn
 * or the failure callbacks, and onSignedIn asks the server for a session whose reply arrives in
 * onSuccess or onFailure. Success saves the session and slides every control off to the left.
 * Failure shows a message and rebuilds the buttons if both provider buttons are gone.
 */
package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.Screen;
import com.bririren.solarsmash.model.SessionResponse;
import com.bririren.solarsmash.network.Callback;
import com.bririren.solarsmash.network.LoginCallback;
import com.bririren.solarsmash.network.ServerApi;
import com.bririren.solarsmash.network.Transport;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.login.AuthScreen;
import com.bririren.solarsmash.login.FadeOutListener;
import com.bririren.solarsmash.login.MarkDoneRunnable;
import com.bririren.solarsmash.login.SocialSignInListener;
import com.bririren.solarsmash.ui.widgets.ShaderLabel;
import com.bririren.solarsmash.ui.widgets.Spinner;
import com.badlogic.gdx.utils.Align;

public class SocialLoginScreen extends AuthScreen implements LoginCallback, Callback<SessionResponse>, Screen {
  Stage stage;
  ShaderLabel statusLabel;
  Spinner spinner;
  float width;
  float height;
  /**
   * The controls below stay null until laid out. The provider buttons go back to null when
   * removed, and that null pair is what the failure callbacks test to decide on a fresh layout.
   */
  Button googleButton = null;
  Button facebookButton = null;
  Button guestButton = null;
  ShaderLabel guestLabel = null;
  Button okButton = null;
  ShaderLabel okLabel = null;
  /**
   * Set to "done" when show reuses a saved session. getResult falls back to it when the base class
   * state is null.
   */
  String resultState = null;
  Transport transport;
  private ServerApi api;
  private GameScreenViews views;

  public SocialLoginScreen(GameScreenViews gameScreenViews, Transport transport, ServerApi serverApi) {
    this.transport = transport;
    this.api = serverApi;
    this.views = gameScreenViews;
    // The transport also serves as the base class's authService.
    this.authService = transport;
  }

  public void render(float delta) {
  }

  /**
   * Must follow show, which creates the label and the spinner. Both are centred on 60% of the
   * height; the spinner is a square a quarter of the width, so 800 by 1280 gives a 200 square at
   * (300, 668).
   */
  @Override
  public void resize(int _width, int _height) {
    this.width = (float) _width;
    this.height = (float) _height;
    this.statusLabel.setWidth(this.width);
    this.statusLabel.setX((float) (_width / 2) - (this.statusLabel.getWidth() / 2.0f));
    this.statusLabel.setY((0.6f * this.height));
    float dim = 0.25f * this.width;
    this.spinner.setWidth(dim);
    this.spinner.setHeight(dim);
    this.spinner.setX((float) (_width / 2) - (dim / 2.0f));
    this.spinner.setY((this.height * 0.6f) - (dim / 2.0f));
  }

  public void show(Stage _stage) {
    this.stage = _stage;
    this.statusLabel = new ShaderLabel(this.views.shader, "", this.views.hud, "defaultFont", Color.WHITE);
    this.statusLabel.setAlignment(Align.center);
    _stage.addActor(this.statusLabel);
    this.spinner = new Spinner(this.views.hud);
    _stage.addActor(this.spinner);
    // The helpers of the sign-in screen know these two as errorLabel and loadingIndicator.
    this.errorLabel = this.statusLabel;
    this.loadingIndicator = this.spinner;
    // The provider saved by onSignedIn decides the path. getString returns an empty string for a
    // missing key, so a first launch lays out the buttons.
    Preferences prefs = Gdx.app.getPreferences("galConPrefs");
    String lastProvider = prefs.getString("socialAuthProvider");
    if (lastProvider == null || lastProvider.isEmpty()) {
      layoutAll();
      return;
    }
    // The token key is the provider name plus the same suffix; "facebook" reads
    // "facebooksocialAuthProvider".
    String token = prefs.getString(lastProvider + "socialAuthProvider");
    String sessionId = prefs.getString("lastSessionId", "");
    // Without both a saved session and a token, sign-in runs again with the last provider while
    // the spinner shows. No buttons are laid out unless that sign-in fails.
    if (sessionId.isEmpty() || token.isEmpty()) {
      this.spinner.show();
      this.transport.signIn(this, lastProvider);
      return;
    }
    this.api.setSession(sessionId);
    this.resultState = "done";
  }

  /**
   * Takes the size from the graphics context, so it does not depend on resize having run.
   */
  private void layoutAll() {
    this.width = (float) Gdx.graphics.getWidth();
    this.height = (float) Gdx.graphics.getHeight();
    if (this.transport.supportsGooglePlus()) {
      layoutGooglePlus(this.width, this.height);
    }
    layoutFacebook(this.width, this.height);
    layoutGuest(this.width, this.height);
  }

  private ClickListener guestClickListener() {
    return new GuestClickListener(this);
  }

  private ClickListener providerListener(String providerName) {
    return new SocialSignInListener(this, providerName);
  }

  /**
   * The button is placed at its target first and ystart holds that target x. Width 1000 gives a
   * 300-wide button at x = 750 - 150 = 600. The button then jumps to x = 2000, off the right edge,
   * and slides back over 0.7s after 0.1s.
   */
  private void layoutGooglePlus(float width, float height) {
    this.googleButton = new Button(this.views.hud, "googlePlusSignInImageButton");
    this.googleButton.setWidth(0.3f * width);
    this.googleButton.setX((0.75f * width) - (this.googleButton.getWidth() / 2.0f));
    this.googleButton.setY(0.38f * height);
    this.googleButton.setHeight(0.07f * height);
    this.stage.addActor(this.googleButton);
    this.googleButton.addListener(providerListener("google"));
    float ystart = this.googleButton.getX();
    this.googleButton.setX(2.0f * width);
    this.googleButton.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(ystart, this.googleButton.getY(), 0.7f, Interpolation.pow3)));
  }

  private void layoutFacebook(float width, float height) {
    this.facebookButton = new Button(this.views.hud, "facebookSignInButton");
    this.facebookButton.setWidth(0.3f * width);
    // Facebook takes the left quarter when Google has the right, and is centred otherwise: width
    // 1000 gives x = 100 or 350.
    if (this.transport.supportsGooglePlus()) {
      this.facebookButton.setX((0.25f * width) - (this.facebookButton.getWidth() / 2.0f));
    } else {
      this.facebookButton.setX((0.5f * width) - (this.facebookButton.getWidth() / 2.0f));
    }
    this.facebookButton.setY(0.38f * height);
    this.facebookButton.setHeight(0.07f * height);
    this.stage.addActor(this.facebookButton);
    this.facebookButton.addListener(providerListener("facebook"));
    float ystart = this.facebookButton.getX();
    this.facebookButton.setX(2.0f * width);
    this.facebookButton.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(ystart, this.facebookButton.getY(), 0.7f, Interpolation.pow3)));
  }

  /**
   * OK button for the guest warning, wired to both fade-out and "local" sign-in. It starts in
   * Color.CLEAR and is later animated to Color.WHITE.
   */
  final void layoutLocal(float width, float height) {
    this.okButton = new Button(this.views.hud, "clearButton");
    float okButtonWidth = 0.3f * width;
    // Width 1000 and height 2000 give a 300 by 120 button at (350, 520).
    this.okButton.setBounds((width * 0.5f) - (okButtonWidth * 0.5f), 0.26f * height, okButtonWidth, 0.4f * okButtonWidth);
    this.okLabel = new ShaderLabel(this.views.shader, "OK", this.views.hud, "smallFont", Color.WHITE);
    this.okLabel.setAlignment(Align.center);
    // The label spans the full width, is centred vertically on the button, and ignores touches so
    // that taps reach the button.
    this.okLabel.setY((this.okButton.getY() + (this.okButton.getHeight() / 2.0f)) - (this.okLabel.getHeight() * 0.5f));
    this.okLabel.setWidth(width);
    this.okLabel.setTouchable(Touchable.disabled);
    FadeOutListener fadeOutListener = new FadeOutListener(this);
    // The "local" sign-in listener is added before the fade-out listener, so one tap starts both.
    this.okButton.addListener(providerListener("local"));
    this.okButton.addListener(fadeOutListener);
    this.stage.addActor(this.okButton);
    this.stage.addActor(this.okLabel);
    this.okButton.setColor(Color.CLEAR);
    this.okLabel.setColor(Color.CLEAR);
    // FadeOutListener fades the warning panel and its text, and releases the OK controls.
    this.overlay = this.guestButton;
    this.panel = this.guestLabel;
    this.firstOption = this.okButton;
    this.secondOption = this.okLabel;
  }

  private void layoutGuest(float width, float height) {
    this.guestButton = new Button(this.views.hud, "clearButton");
    float guestButtonWidth = 0.6f * width;
    // Width 1000 and height 2000 give a 600 by 138 button at (200, 460). The label is centred on
    // it, ignores touches, and slides in from x = 2000 like the button.
    this.guestButton.setBounds((width * 0.5f) - (guestButtonWidth * 0.5f), 0.23f * height, guestButtonWidth, 0.23f * guestButtonWidth);
    this.guestLabel = new ShaderLabel(this.views.shader, "Continue without login", this.views.hud, "smallFont", Color.WHITE);
    this.guestLabel.setAlignment(Align.center);
    this.guestLabel.setY((this.guestButton.getY() + (this.guestButton.getHeight() / 2.0f)) - (this.guestLabel.getHeight() * 0.5f));
    this.guestLabel.setWidth(width);
    this.guestLabel.setTouchable(Touchable.disabled);
    this.guestButton.addListener(guestClickListener());
    this.stage.addActor(this.guestButton);
    this.stage.addActor(this.guestLabel);
    float ystart = this.guestButton.getX();
    this.guestButton.setX(2.0f * width);
    this.guestButton.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(ystart, this.guestButton.getY(), 0.7f, Interpolation.pow3)));
    ystart = this.guestLabel.getX();
    this.guestLabel.setX(2.0f * width);
    this.guestLabel.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(ystart, this.guestLabel.getY(), 0.7f, Interpolation.pow3)));
  }

  @Override
  public void hide() {
    this.statusLabel.setText("");
  }

  /**
   * Slides each control that exists to x = -width after 0.1s, over 0.7s. Only the status label's
   * sequence ends in MarkDoneRunnable, so that step runs once, about 0.8s after success.
   */
  private void fadeOutButtons() {
    if (this.googleButton != null) {
      this.googleButton.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(-this.width, this.googleButton.getY(), 0.7f, Interpolation.pow3)));
    }
    if (this.facebookButton != null) {
      this.facebookButton.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(-this.width, this.facebookButton.getY(), 0.7f, Interpolation.pow3)));
    }
    if (this.guestButton != null) {
      this.guestButton.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(-this.width, this.guestButton.getY(), 0.7f, Interpolation.pow3)));
    }
    if (this.guestLabel != null) {
      this.guestLabel.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(-this.width, this.guestLabel.getY(), 0.7f, Interpolation.pow3)));
    }
    if (this.okButton != null) {
      this.okButton.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(-this.width, this.okButton.getY(), 0.7f, Interpolation.pow3)));
    }
    if (this.okLabel != null) {
      this.okLabel.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(-this.width, this.okLabel.getY(), 0.7f, Interpolation.pow3)));
    }
    this.statusLabel.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(-this.width, this.statusLabel.getY(), 0.7f, Interpolation.pow3), Actions.run(new MarkDoneRunnable(this))));
  }

  /**
   * The base class state takes precedence over resultState.
   */
  @Override
  public Object getResult() {
    return this.state != null ? this.state : this.resultState;
  }

  public void resetState() {
    this.resultState = null;
    this.state = null;
  }

  /**
   * Both provider buttons are null when show skipped the layout for automatic sign-in, after the
   * guest path removed them, or after update. Only then are the buttons built again, so a failure
   * with buttons on screen adds no second set.
   */
  @Override
  public void onSignInFailed(String message) {
    if (this.googleButton == null && this.facebookButton == null) {
      layoutAll();
    }
    this.spinner.hide();
    this.statusLabel.setText(message);
  }

  /**
   * Only the provider name is saved. The token goes straight to the server's social login, with
   * this screen receiving the session reply.
   */
  @Override
  public void onSignedIn(String provider, String token) {
    Preferences prefs = Gdx.app.getPreferences("galConPrefs");
    prefs.putString("socialAuthProvider", provider);
    prefs.flush();
    this.api.socialLogin(this, provider, token);
  }

  /**
   * A reply with a non-empty error is handled as a failure. Otherwise the session is saved under
   * "lastSessionId" for show to reuse, set on the API, and the controls slide off.
   */
  @Override
  public void onSuccess(SessionResponse sessionResponse) {
    if (!sessionResponse.error.isEmpty()) {
      onFailure(sessionResponse.error);
      return;
    }
    Preferences prefs = Gdx.app.getPreferences("galConPrefs");
    prefs.putString("lastSessionId", sessionResponse.session);
    prefs.flush();
    this.api.setSession(sessionResponse.session);
    this.spinner.hide();
    this.statusLabel.setText("Sign in successful");
    fadeOutButtons();
  }

  /**
   * The incoming message is not shown; the fixed retry text is shown instead.
   */
  @Override
  public void onFailure(String errorMessage) {
    this.spinner.hide();
    this.statusLabel.setText("Error signing in.\nPlease try again.");
    if (this.googleButton == null && this.facebookButton == null) {
      layoutAll();
    }
  }

  public boolean hidesTitleArea() {
    return false;
  }

  public boolean canGoBack() {
    return false;
  }

  /**
   * A provider's sign-in failure: it arrives as onError, from the transport's providers.
   */
  @Override
  public void onError(String message) {
    onSignInFailed(message);
  }

  @Override
  public void init(Stage stage) {
    show(stage);
  }

  /**
   * render does nothing, so the only per-frame work is the stage's own actions.
   */
  @Override
  public void act(float delta) {
    render(delta);
  }

  /**
   * Leaves the screen: its controls come off the stage, and a failed sign-in on a later visit
   * lays the provider buttons out again.
   */
  @Override
  public void update() {
    // The null checks skip controls that were never created, such as Google without support or the
    // OK pair before the guest path.
    hide();
    Actor[] controls = {this.statusLabel, this.spinner, this.googleButton, this.facebookButton, this.guestButton, this.guestLabel, this.okButton, this.okLabel};
    for (Actor control : controls) {
      if (control != null) {
        control.remove();
      }
    }
    // Only the provider buttons are reset, because the failure callbacks test them; the other
    // fields keep their detached actors.
    this.googleButton = null;
    this.facebookButton = null;
  }

  @Override
  public void reset() {
    resetState();
  }

  /**
   * Always false, through hidesTitleArea.
   */
  @Override
  public boolean needsUpdate() {
    return hidesTitleArea();
  }

  /**
   * Always false, through canGoBack.
   */
  @Override
  public boolean isPausable() {
    return canGoBack();
  }
}
