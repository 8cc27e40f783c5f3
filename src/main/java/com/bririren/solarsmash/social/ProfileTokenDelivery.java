/*
 * Completes the Facebook login on the libGDX thread by giving the connector's login callback the
 * current access token string under "facebook".
 */
package com.bririren.solarsmash.social;

import com.facebook.AccessToken;

class ProfileTokenDelivery implements Runnable
{
    final ProfileCallback parent;

    ProfileTokenDelivery(ProfileCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        parent.owner.loginCallback.onSuccess("facebook",
                AccessToken.getCurrentAccessToken().getToken());
    }
}
