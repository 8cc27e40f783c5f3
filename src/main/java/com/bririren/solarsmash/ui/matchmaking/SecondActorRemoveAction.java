package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Takes the second panel out of a view when its slide ends. It is an ActorRemoveAction.
 */
class SecondActorRemoveAction extends ActorRemoveAction {

	/**
	 * Adds no behaviour; the view and actor pass straight to ActorRemoveAction.
	 */
	SecondActorRemoveAction(Group view, Actor actor) {
		super(view, actor);
	}
}
