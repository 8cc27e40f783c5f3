package com.bririren.solarsmash.friends;

/**
 * Something shown over the sector map; SectorScreen only keeps a reference to it.
 */
public interface Overlay {
}
