/*
 * Shared contract for the handlers here: map a button name to the Screen to show. They return null
 * when the name matches nothing.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.Screen;

interface ButtonRouter {
    Screen route(Object buttonName);
}
