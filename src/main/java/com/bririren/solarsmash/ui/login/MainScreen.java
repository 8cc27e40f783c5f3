package com.bririren.solarsmash.ui.login;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.network.ServerApi;
import com.bririren.solarsmash.network.Transport;

/**
 * The sign-in screen under the name the router holds it by (its mainScreen); the router looks its
 * handler up by this class.
 */
public class MainScreen extends SocialLoginScreen {

  /**
   * Adds nothing to SocialLoginScreen; the class exists so the router can find its handler by it.
   */
  public MainScreen(GameScreenViews gameScreenViews, Transport transport, ServerApi serverApi) {
    super(gameScreenViews, transport, serverApi);
  }
}
