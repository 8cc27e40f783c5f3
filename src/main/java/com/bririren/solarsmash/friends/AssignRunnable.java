/*
 * Deferred assignment: when run, stores the captured value in the picker's selected field.
 */
package com.bririren.solarsmash.friends;

class AssignRunnable implements Runnable {

    final OpponentPicker owner;
    final Object value;

    AssignRunnable(OpponentPicker owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        owner.selected = value;
    }
}
