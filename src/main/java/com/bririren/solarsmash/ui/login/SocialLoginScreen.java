package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.f.a.b.a_2;
import com.badlogic.gdx.f.a.j;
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
import com.bririren.solarsmash.ui.widgets.ShaderLabel;
import com.bririren.solarsmash.ui.widgets.Spinner;

/**
 * First login screen. It signs in through a social provider or as a guest and reports "done" via
 * getResult once a session is set.
 */
public class SocialLoginScreen implements LoginCallback, Callback<SessionResponse>, Screen {
  j stage;
  ShaderLabel statusLabel;
  Spinner spinner;
  float width;
  float height;
  a_2 googleButton = null;
  a_2 facebookButton = null;
  a_2 guestButton = null;
  ShaderLabel guestLabel = null;
  a_2 okButton = null;
  ShaderLabel okLabel = null;
  String resultState = null;
  Transport transport;
  private ServerApi api;
  private GameScreenViews views;

  public SocialLoginScreen(GameScreenViews gameScreenViews, Transport transport, ServerApi serverApi) {
    this.transport = transport;
    this.api = serverApi;
    this.views = gameScreenViews;
  }

  @Override
  public void render(float delta) {
  }

  @Override
  public void resize(int _width, int _height) {
    this.width = (float) _width;
    this.height = (float) _height;
    this.statusLabel.d(this.width);
    // Integer division happens first; with a width of 801 the centre used is 400.
    this.statusLabel.b((float) (_width / 2) - (this.statusLabel.k() / 2.0f));
    this.statusLabel.c((0.6f * this.height));
    // The spinner is a square a quarter of the width, centred on the same 60% height as the label.
    float dim = 0.25f * this.width;
    this.spinner.d(dim);
    this.spinner.e(dim);
    this.spinner.b((float) (_width / 2) - (dim / 2.0f));
    this.spinner.c((this.height * 0.6f) - (dim / 2.0f));
  }

  @Override
  public void show(j _stage) {
    this.stage = _stage;
    this.statusLabel = new ShaderLabel(this.views.shader, "", this.views.hud, "defaultFont", Color.b);
    this.statusLabel.c(1);
    _stage.b(this.statusLabel);
    this.spinner = new Spinner(this.views.hud);
    _stage.b(this.spinner);
    // The provider key also prefixes the key that holds that provider's stored token.
    Preferences prefs = Gdx.app.getPreferences("galConPrefs");
    String lastProvider = prefs.getString("socialAuthProvider");
    // No stored provider means a first run, so all sign-in buttons are shown.
    if (lastProvider == null || lastProvider.isEmpty()) {
      layoutAll();
      return;
    }
    String token = prefs.getString(lastProvider + "socialAuthProvider");
    String sessionId = prefs.getString("lastSessionId", "");
    // A remembered provider without both a token and a session triggers a silent re-sign-in with
    // the spinner showing.
    if (sessionId.isEmpty() || token.isEmpty()) {
      this.spinner.X();
      this.transport.signIn(this, lastProvider);
      return;
    }
    // Both values are stored, so the saved session is reused and the screen finishes at once
    // without drawing buttons.
    this.api.setSession(sessionId);
    this.resultState = "done";
  }

  private void layoutAll() {
    this.width = (float) Gdx.graphics.getWidth();
    this.height = (float) Gdx.graphics.getHeight();
    // Google is laid out only where the transport supports it, and Facebook moves to centre
    // otherwise.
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

  private void layoutGooglePlus(float width, float height) {
    this.googleButton = new a_2(this.views.hud, "googlePlusSignInImageButton");
    this.googleButton.d(0.3f * width);
    this.googleButton.b((0.75f * width) - (this.googleButton.k() / 2.0f));
    this.googleButton.c(0.38f * height);
    this.googleButton.e(0.07f * height);
    this.stage.b(this.googleButton);
    this.googleButton.a(providerListener("google"));
    // Records the target x, then parks the button at twice the width off-screen. The actions wait
    // 0.1s and slide it back over 0.7s.
    float ystart = this.googleButton.i();
    this.googleButton.b(2.0f * width);
    this.googleButton.a(Actions.a(Actions.d(0.1f), Actions.a(ystart, this.googleButton.j(), 0.7f, Interpolation.f)));
  }

  private void layoutFacebook(float width, float height) {
    this.facebookButton = new a_2(this.views.hud, "facebookSignInButton");
    this.facebookButton.d(0.3f * width);
    if (this.transport.supportsGooglePlus()) {
      this.facebookButton.b((0.25f * width) - (this.facebookButton.k() / 2.0f));
    } else {
      this.facebookButton.b((0.5f * width) - (this.facebookButton.k() / 2.0f));
    }
    this.facebookButton.c(0.38f * height);
    this.facebookButton.e(0.07f * height);
    this.stage.b(this.facebookButton);
    this.facebookButton.a(providerListener("facebook"));
    float ystart = this.facebookButton.i();
    this.facebookButton.b(2.0f * width);
    this.facebookButton.a(Actions.a(Actions.d(0.1f), Actions.a(ystart, this.facebookButton.j(), 0.7f, Interpolation.f)));
  }

  /**
   * OK button for the guest warning, wired to both fade-out and "local" sign-in. It starts in
   * Color.a and is later animated to Color.b.
   */
  final void layoutLocal(float width, float height) {
    this.okButton = new a_2(this.views.hud, "clearButton");
    float okButtonWidth = 0.3f * width;
    this.okButton.a((width * 0.5f) - (okButtonWidth * 0.5f), 0.26f * height, okButtonWidth, 0.4f * okButtonWidth);
    this.okLabel = new ShaderLabel(this.views.shader, "OK", this.views.hud, "smallFont", Color.b);
    this.okLabel.c(1);
    this.okLabel.c((this.okButton.j() + (this.okButton.l() / 2.0f)) - (this.okLabel.l() * 0.5f));
    this.okLabel.d(width);
    // Labels ignore touches so clicks reach the button underneath.
    this.okLabel.a(Touchable.disabled);
    FadeOutListener fadeOutListener = new FadeOutListener(this);
    this.okButton.a(fadeOutListener);
    this.okButton.a(providerListener("local"));
    this.stage.b(this.okButton);
    this.stage.b(this.okLabel);
    this.okButton.a(Color.a);
    this.okLabel.a(Color.a);
  }

  private void layoutGuest(float width, float height) {
    this.guestButton = new a_2(this.views.hud, "clearButton");
    float guestButtonWidth = 0.6f * width;
    // The button is 60% of the width, centred, with a height of 23% of its width. At a width of
    // 1000 that is 600 by 138.
    this.guestButton.a((width * 0.5f) - (guestButtonWidth * 0.5f), 0.23f * height, guestButtonWidth, 0.23f * guestButtonWidth);
    this.guestLabel = new ShaderLabel(this.views.shader, "Continue without login", this.views.hud, "smallFont", Color.b);
    this.guestLabel.c(1);
    this.guestLabel.c((this.guestButton.j() + (this.guestButton.l() / 2.0f)) - (this.guestLabel.l() * 0.5f));
    this.guestLabel.d(width);
    this.guestLabel.a(Touchable.disabled);
    this.guestButton.a(guestClickListener());
    this.stage.b(this.guestButton);
    this.stage.b(this.guestLabel);
    float ystart = this.guestButton.i();
    this.guestButton.b(2.0f * width);
    this.guestButton.a(Actions.a(Actions.d(0.1f), Actions.a(ystart, this.guestButton.j(), 0.7f, Interpolation.f)));
    ystart = this.guestLabel.i();
    this.guestLabel.b(2.0f * width);
    this.guestLabel.a(Actions.a(Actions.d(0.1f), Actions.a(ystart, this.guestLabel.j(), 0.7f, Interpolation.f)));
  }

  @Override
  public void hide() {
    this.statusLabel.a("");
  }

  private void fadeOutButtons() {
    // Each control may be null, since it is never created or has been removed after a guest click.
    if (this.googleButton != null) {
      this.googleButton.a(Actions.a(Actions.d(0.1f), Actions.a(-this.width, this.googleButton.j(), 0.7f, Interpolation.f)));
    }
    if (this.facebookButton != null) {
      this.facebookButton.a(Actions.a(Actions.d(0.1f), Actions.a(-this.width, this.facebookButton.j(), 0.7f, Interpolation.f)));
    }
    if (this.guestButton != null) {
      this.guestButton.a(Actions.a(Actions.d(0.1f), Actions.a(-this.width, this.guestButton.j(), 0.7f, Interpolation.f)));
    }
    if (this.guestLabel != null) {
      this.guestLabel.a(Actions.a(Actions.d(0.1f), Actions.a(-this.width, this.guestLabel.j(), 0.7f, Interpolation.f)));
    }
    if (this.okButton != null) {
      this.okButton.a(Actions.a(Actions.d(0.1f), Actions.a(-this.width, this.okButton.j(), 0.7f, Interpolation.f)));
    }
    if (this.okLabel != null) {
      this.okLabel.a(Actions.a(Actions.d(0.1f), Actions.a(-this.width, this.okLabel.j(), 0.7f, Interpolation.f)));
    }
    // Only the status label's slide carries MarkDoneRunnable, so completion waits for this
    // animation.
    this.statusLabel.a(Actions.a(Actions.d(0.1f), Actions.a(-this.width, this.statusLabel.j(), 0.7f, Interpolation.f), Actions.run(new MarkDoneRunnable(this))));
  }

  @Override
  public Object getResult() {
    return this.resultState;
  }

  @Override
  public void resetState() {
    this.resultState = null;
  }

  @Override
  public void onSignInFailed(String message) {
    if (this.googleButton == null && this.facebookButton == null) {
      layoutAll();
    }
    this.spinner.Y();
    this.statusLabel.a(message);
  }

  @Override
  public void onSignedIn(String provider, String token) {
    Preferences prefs = Gdx.app.getPreferences("galConPrefs");
    // Saves only the provider here. The session is saved after the server accepts the login.
    prefs.putString("socialAuthProvider", provider);
    prefs.flush();
    this.api.socialLogin(this, provider, token);
  }

  @Override
  public void onSuccess(SessionResponse sessionResponse) {
    // The server may answer successfully but with an error text, which is then treated as a
    // failure. This assumes error is non-null.
    if (!sessionResponse.error.isEmpty()) {
      onFailure(sessionResponse.error);
      return;
    }
    Preferences prefs = Gdx.app.getPreferences("galConPrefs");
    prefs.putString("lastSessionId", sessionResponse.session);
    prefs.flush();
    this.api.setSession(sessionResponse.session);
    this.spinner.Y();
    this.statusLabel.a("Sign in successful");
    fadeOutButtons();
  }

  @Override
  public void onFailure(String errorMessage) {
    this.spinner.Y();
    this.statusLabel.a("Error signing in.\nPlease try again.");
    if (this.googleButton == null && this.facebookButton == null) {
      layoutAll();
    }
  }

  @Override
  public boolean hidesTitleArea() {
    return false;
  }

  @Override
  public boolean canGoBack() {
    return false;
  }
}
