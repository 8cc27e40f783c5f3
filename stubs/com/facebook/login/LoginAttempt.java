package com.facebook.login;

import com.facebook.FacebookCallback;

import java.util.HashSet;

/**
 * Stand-in part of the Facebook SDK (not the real SDK): ends a login on the main thread.
 */
class LoginAttempt implements Runnable {

    final LoginManager manager;
    final FacebookCallback<LoginResult> callback;
    final HashSet<String> permissions;

    LoginAttempt(LoginManager manager, FacebookCallback<LoginResult> callback, HashSet<String> permissions) {
        this.manager = manager;
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public void run() {
        manager.finishLogin(callback, permissions);
    }
}
