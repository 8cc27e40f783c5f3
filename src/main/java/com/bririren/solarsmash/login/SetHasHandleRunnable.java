/*
 * Runnable that sets the ChooseHandleScreen state to "hasHandle" when run, so the change can be
 * deferred.
 */
package com.bririren.solarsmash.login;

class SetHasHandleRunnable implements Runnable {
    final ChooseHandleScreen owner;

    @Override
    public void run() {
        owner.state = "hasHandle";
    }

    SetHasHandleRunnable(ChooseHandleScreen screen) {
        owner = screen;
    }
}
