package com.bririren.solarsmash;

/**
 * The queue ServerClient keeps for its requests. Requests go straight to the UI thread, so
 * nothing is queued in it.
 */
interface Queue {
}
