/*
 * Reports a Facebook login error to the connector's login callback with a connection message, and
 * does nothing when no callback is set.
 */
package com.bririren.solarsmash.social;

class LoginErrorNotice implements Runnable
{
    final FacebookLoginCallback parent;

    LoginErrorNotice(FacebookLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.owner.loginCallback != null) {
            parent.owner.loginCallback.onError("Unable to connect to Facebook");
        }
    }
}
