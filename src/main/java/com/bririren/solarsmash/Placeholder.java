package com.bririren.solarsmash;

// Intentionally empty.
class Placeholder{ }
