package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Takes an actor out of a view when run, at the end of the actor's animation.
 */
class ActorRemoveAction implements Runnable {
	final Group view;
	final Actor actor;

	ActorRemoveAction(Group view, Actor actor) {
		this.view = view;
		this.actor = actor;
	}

	@Override
	public void run() {
		// Removes the actor from this view only; if it is no longer a child there, nothing
		// happens.
		view.removeActor(actor);
	}
}
