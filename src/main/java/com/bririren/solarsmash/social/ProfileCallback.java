/*
 * Finishes a Facebook login after the profile request. It stores the profile id as the "facebook"
 * user id in GameSettings and in preferences under "facebook_id", then posts ProfileTokenDelivery
 * to hand the access token to the login callback. A null profile posts ProfileError instead.
 */
package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.facebook.GraphRequest.GraphJSONObjectCallback;
import com.facebook.GraphResponse;
import com.bririren.solarsmash.GameSettings;

class ProfileCallback implements GraphJSONObjectCallback
{
    final SocialConnector owner;

    ProfileCallback(SocialConnector owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(b.b.c_2 profile, GraphResponse response)
    {
        if (profile == null) {
            Gdx.app.postRunnable(new ProfileError(this));
            return;
        }

        GameSettings.getInstance().setUserId("facebook", profile.a("id",""));

        Preferences prefs = Gdx.app.getPreferences("galConPrefs");
        // The value saved here is read back from GameSettings, not from the profile, so the
        // preferences hold what GameSettings returns.
        prefs.putString("facebook_id", GameSettings.getInstance().userIds.getId("facebook"));
        prefs.flush();

        Gdx.app.postRunnable(new ProfileTokenDelivery(this));
    }
}
