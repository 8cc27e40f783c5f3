/*
 * Gives the supplied login callback the current Facebook access token under the "facebook"
 * provider name. The token is read when the runnable runs, not when it is created.
 */
package com.bririren.solarsmash.social;

import com.facebook.AccessToken;
import com.bririren.solarsmash.listener.LoginCallback;

class TokenDelivery implements Runnable {
    final SocialConnector owner;
    final LoginCallback listener;

    TokenDelivery(SocialConnector owner, LoginCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSuccess("facebook",
                AccessToken.getCurrentAccessToken().getToken());
    }
}
