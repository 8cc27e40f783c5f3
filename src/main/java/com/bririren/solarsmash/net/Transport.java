/*
 * Declares the social calls of this package; platform.Transport implements it, mapping
 * isGooglePlusAvailable to isAvailable and showInviteDialog to postMessage.
 */
package com.bririren.solarsmash.net;

import com.bririren.solarsmash.platform.DialogListener;
import com.bririren.solarsmash.platform.FriendsListener;
import com.bririren.solarsmash.platform.LoginCallback;

/**
 * The social side as the friends screen uses it.
 */
public interface Transport {

    public boolean isGooglePlusAvailable();

    public void loadFriends(FriendsListener listener, String provider);

    public void signIn(LoginCallback callback, String provider);

    public void showInviteDialog(DialogListener listener, String provider, String friendKey);
}
