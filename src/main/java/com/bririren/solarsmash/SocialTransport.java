/*
 * Chooses a social login provider and runs sign-in, friend loading and message posting through it.
 * ensureProvider restores the choice saved under "socialAuthProvider" in the "galConPrefs"
 * preferences when none is set yet, while login, loadFriends and postMessage switch to the
 * provider they are given. Those three post a runnable to the activity's UI thread, which reads
 * the provider field only when it runs. pendingFriends holds one friends cache per provider name,
 * shared with FriendsLoadRunnable.
 */
package com.bririren.solarsmash;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.platform.CachedValue;
import com.bririren.solarsmash.platform.DialogListener;
import com.bririren.solarsmash.platform.FriendsListener;
import com.bririren.solarsmash.platform.LoginCallback;
import com.bririren.solarsmash.platform.Transport;
import com.bririren.solarsmash.social.GooglePlusLogin;
import com.bririren.solarsmash.social.LocalLoginProvider;
import com.bririren.solarsmash.social.LoginProvider;
import com.bririren.solarsmash.social.SocialConnector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SocialTransport implements Transport {
    
    LoginProvider provider;

    private MainActivity activity;
    
    private LoginProvider facebookProvider;
    
    private LoginProvider googlePlusProvider;
    
    /**
     * Keyed by provider name, such as "google"; entries stay between calls, so a later load can
     * reuse an earlier result.
     */
    Map<String,CachedValue> pendingFriends;
        
    public SocialTransport(MainActivity activity) {
        this.activity = activity;

        pendingFriends = new ConcurrentHashMap<String,CachedValue>();
    }
    
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Object data) {
        // make sure provider is initialized before calling
        ensureProvider();

        // With no provider ever saved there is nobody to hand the result to.
        return provider != null && provider.onActivityResult(requestCode, resultCode, data);
    }
        
    @Override
    public void silentLogin(LoginCallback callback) {
        ensureProvider();
        
        // An empty or unknown saved name leaves provider null, so the callback fails without any
        // sign-in attempt.
        if (provider == null) {
            callback.onFailure("Select login provider");
        } else {
            provider.silentLogin(callback);
        }
    }
    
    private void ensureProvider() {
        
        // make sure the provider is initialized
        if (provider == null) {
            String providerName = Gdx.app.getPreferences("galConPrefs").getString("socialAuthProvider", "");

            // select the provider based on previously selected
            selectProvider(providerName);
        }
    }
    
    /**
     * Unknown names, including "", change nothing and keep the current provider; the Google and
     * Facebook providers are built once and reused, while "local" gets a new instance on each
     * call.
     */
    private void selectProvider(String providerName) {
        if ("google".equals(providerName)) {
            if (googlePlusProvider == null) {
                googlePlusProvider = new GooglePlusLogin(activity);
            }
            provider = googlePlusProvider;
        } else if ("facebook".equals(providerName)) {
            if (facebookProvider == null) {
                facebookProvider = new SocialConnector(activity);
            }
            provider = facebookProvider;
        } else if ("local".equals(providerName)) {
            provider = new LocalLoginProvider();
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Signed in once a provider is chosen, in this run or by the saved choice.
     */
    @Override
    public boolean isSignedIn() {
        ensureProvider();
        return provider != null;
    }

    @Override
    public void loadFriends(FriendsListener callback, String loginProvider) {
        // The provider is switched here, on the caller's thread, but used later when the runnable
        // runs on the UI thread.
        selectProvider(loginProvider);

        activity.runOnUiThread(new FriendsLoadRunnable(this, loginProvider, callback));
    }

    @Override
    public void login(LoginCallback callback, String loginProvider) {
        selectProvider(loginProvider);

        activity.runOnUiThread(new LoginRunnable(this, callback));
    }

    @Override
    public void postMessage(DialogListener callback, String loginProvider, String message) {
        selectProvider(loginProvider);

        activity.runOnUiThread(new PostMessageRunnable(this, callback, message));
    }
}
