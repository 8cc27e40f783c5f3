/*
 * Passes a fetched Google OAuth2 token to the owner's callback under the "google" provider name,
 * on the libGDX thread.
 */
package com.bririren.solarsmash.social;

class TokenSuccessNotifier implements Runnable
{
    final TokenTask parent;
    final String token;

    TokenSuccessNotifier(TokenTask parent, String token) {
        this.parent = parent;
        this.token = token;
    }

    @Override
    public void run() {
        parent.owner.callback.onSuccess("google", token);
    }
}
