package com.bririren.solarsmash.model;

/**
 * A linked social account; nothing reads it yet.
 */
public class Account {
}
