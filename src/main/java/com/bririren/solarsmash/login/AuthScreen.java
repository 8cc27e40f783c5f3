package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.bririren.solarsmash.network.LoginCallback;
import com.bririren.solarsmash.network.Transport;
import com.bririren.solarsmash.ui.widgets.Spinner;

/**
 * The sign-in screen as its helpers in this package see it (FadeOutListener, SocialSignInListener,
 * MarkDoneRunnable). The sign-in screen, ui.login.SocialLoginScreen, extends it and points these
 * fields at its own controls.
 */
public abstract class AuthScreen implements LoginCallback {

    /** The guest warning panel and its text, faded out when the guest goes on. */
    public Actor overlay;
    /**
     * The release runnables null overlay and panel once faded, so null means already removed.
     */
    public Actor panel;

    /** The OK button of the guest warning and its label. */
    public Actor firstOption;
    public Actor secondOption;

    /** "done" once the sign-in has finished and the screen has slid out. */
    public String state;

    public Label errorLabel;

    public Spinner loadingIndicator;

    /**
     * Set by the subclass along with the controls above.
     */
    public Transport authService;
}
