package com.bririren.solarsmash.ui.actors;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * An animated tutorial hint on the match screen; the screen clears and removes it before the
 * overview starts again.
 */
public class TutorialActor extends Group {
}
