package com.bririren.solarsmash;

/**
 * A screen that can be shown, updated each frame, resized and hidden.
 */
public interface Screen {
	
	/**
	 * Shows the screen again after hide; most screens have nothing to do here.
	 */
	public default void show() {
	}
	/**
	 * Delta is the time since the last update.
	 */
	public void act(float delta);
	public void resize(int width, int height);
    public void init(com.badlogic.gdx.scenes.scene2d.Stage view);
	public Object getResult();
	/**
	 * Hides the screen: by default it leaves, as update does.
	 */
	public default void hide() {
		update();
	}
	public boolean needsUpdate();
	public boolean isPausable();
	/**
	 * Leaves the screen: its actors come off the stage.
	 */
	public void update();
	/**
	 * Forgets the last result, so an earlier result cannot trigger another switch.
	 */
	public void reset();

	/**
	 * A screen whose needsUpdate is true hides the shared title label.
	 */
	public default boolean hidesTitleLabel() {
		return needsUpdate();
	}
}
