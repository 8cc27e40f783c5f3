package com.bririren.solarsmash;

/**
 * A screen that can be shown, updated each frame, resized and hidden.
 */
public interface Screen {
	
	public void onShow();
	/**
	 * Delta is the time since the last update.
	 */
	public void onUpdate(float delta);
	public void onResize(int width, int height);
    public void addActor(com.badlogic.gdx.f.a.j view);
	public Object getView();
	public void onHide();
	public boolean isVisible();
	public boolean isReady();
}
