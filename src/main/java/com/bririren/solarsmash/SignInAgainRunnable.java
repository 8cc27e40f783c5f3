package com.bririren.solarsmash;

/**
 * Carries a failed silent sign-in onto the render thread, where the game takes the player back to
 * the sign-in screen.
 */
class SignInAgainRunnable implements Runnable {

    final SolarSmashGame game;

    SignInAgainRunnable(SolarSmashGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Each post runs this once, and each run sends the router back to sign-in.
        game.signInAgain();
    }

}
