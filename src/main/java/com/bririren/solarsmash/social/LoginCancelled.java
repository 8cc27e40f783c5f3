/*
 * Tells the Facebook connector's login callback that the login was cancelled; if no login callback
 * is set, nothing happens.
 */
package com.bririren.solarsmash.social;

class LoginCancelled implements Runnable
{
    final FacebookLoginCallback parent;

    LoginCancelled(FacebookLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.owner.loginCallback != null) {
            parent.owner.loginCallback.onError("Canceled");
        }
    }
}
