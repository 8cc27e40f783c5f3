/*
 * Deferred action that, when run, sets the store's nextScreen to the status it was built with.
 */
package com.bririren.solarsmash.friends;

class SetStatusRunnable implements Runnable {
  final StoreScreen store;
  final String status;
  
  SetStatusRunnable(StoreScreen store, String status) {
    this.store = store;
    this.status = status;
  }
  
  @Override
  public void run() {
    store.nextScreen = status;
  }
}
