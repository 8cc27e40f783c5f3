/*
 * Reports a failed Facebook profile load to the connector's login callback as a connection error.
 */
package com.bririren.solarsmash.social;

class ProfileError implements Runnable
{
    final ProfileCallback parent;

    ProfileError(ProfileCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.loginCallback.onError("Unable to connect to Facebook");
    }
}
