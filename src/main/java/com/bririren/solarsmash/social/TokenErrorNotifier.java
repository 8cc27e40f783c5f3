/*
 * Tells the Google+ login owner's callback that fetching the token failed and asks the user to try
 * again.
 */
package com.bririren.solarsmash.social;

class TokenErrorNotifier implements Runnable
{
    final TokenTask parent;

    TokenErrorNotifier(TokenTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.callback.onError("Error signing in.\nPlease try again.");
    }
}
