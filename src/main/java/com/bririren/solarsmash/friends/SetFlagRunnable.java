/*
 * Deferred action that sets the flag of one move to true when run; it changes nothing else.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.Move;

class SetFlagRunnable implements Runnable {
  final SectorScreen screen;
  final Move move;
  
  SetFlagRunnable(SectorScreen screen, Move move) {
    this.screen = screen;
    this.move = move;
  }
  
  @Override
  public void run() {
    move.flag = true;
  }
}
