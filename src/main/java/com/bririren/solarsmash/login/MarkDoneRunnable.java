/*
 * Runnable that sets the AuthScreen state to "done" when run, so the change can be deferred.
 */
package com.bririren.solarsmash.login;

public class MarkDoneRunnable implements Runnable {
    final AuthScreen owner;

    @Override
    public void run() {
        owner.state = "done";
    }

    public MarkDoneRunnable(AuthScreen screen) {
        owner = screen;
    }
}
