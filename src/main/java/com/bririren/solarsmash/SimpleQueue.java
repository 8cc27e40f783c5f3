package com.bririren.solarsmash;

/**
 * The Queue ServerClient starts with.
 */
class SimpleQueue implements Queue {
}
