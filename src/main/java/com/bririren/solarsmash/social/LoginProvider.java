/*
 * Common contract for sign-in back ends. Interactive and silent login both report through a
 * LoginCallback. A provider may also load friends, post a message and take activity results.
 */
package com.bririren.solarsmash.social;

import com.bririren.solarsmash.listener.DialogListener;
import com.bririren.solarsmash.listener.FriendsListener;
import com.bririren.solarsmash.listener.LoginCallback;

public interface LoginProvider
{
	void login(LoginCallback callback);
	boolean onActivityResult(int requestCode, int resultCode, Object data);
	void silentLogin(LoginCallback callback);
	void loadFriends(FriendsListener listener);
	void postMessage(DialogListener listener, String message);
}
