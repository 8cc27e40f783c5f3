package com.bririren.solarsmash;

/**
 * Told when the player can no longer be signed in without being asked, so the game can send the
 * player back to sign-in. ServerClient.signInListener holds one.
 */
public interface SignInListener {

    /**
     * Takes no arguments; the listener alone decides where the player goes next.
     */
    public void onSignInFailed();
}
