package com.bririren.solarsmash;

/**
 * A screen that can be shown, updated each frame, resized and hidden.
 */
public interface Screen {
	
	public void show();
	/**
	 * Delta is the time since the last update.
	 */
	public void act(float delta);
	public void resize(int width, int height);
    public void init(com.badlogic.gdx.scenes.scene2d.Stage view);
	public Object getResult();
	public void hide();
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
