package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Takes the "+xp" label out of a view when its animation ends. It is an ActorRemoveAction.
 */
class RemoveLabelAction extends ActorRemoveAction {

	RemoveLabelAction(Group view, Actor actor) {
		// Same removal as ActorRemoveAction; the name only marks where it is used.
		super(view, actor);
	}
}
