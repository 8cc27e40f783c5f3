/*
 * Passes a Google+ login failure on to the dialog listener of the waiting invite as an error.
 */
package com.bririren.solarsmash.social;

class LoginFailure implements Runnable
{
    final GooglePlusLoginListener parent;

    LoginFailure(GooglePlusLoginListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.listener.onError("Unable to login to Google Plus.");
    }
}
