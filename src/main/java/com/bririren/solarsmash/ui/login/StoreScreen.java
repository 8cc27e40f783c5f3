package com.bririren.solarsmash.ui.login;

import com.bririren.solarsmash.api.ServerApi;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.login.ChooseHandleScreen;
import com.bririren.solarsmash.net.AuthService;

/**
 * The handle screen under the name the router holds it by (its storeScreen); the router looks its
 * handler up by this class.
 */
public class StoreScreen extends ChooseHandleScreen {

  /**
   * Takes the same views, server access and sign-in service as the handle screen it extends, and
   * adds nothing.
   */
  public StoreScreen(GameScreenViews context, ServerApi api, AuthService authService) {
    super(context, api, authService);
  }
}
