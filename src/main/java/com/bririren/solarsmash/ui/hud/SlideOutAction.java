package com.bririren.solarsmash.ui.hud;

/**
 * Removes the panel and its content after it has slid off screen
 */
class SlideOutAction extends com.badlogic.gdx.scenes.scene2d.actions.RunnableAction {
    final SlidingPanel panel;

    SlideOutAction(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // content.remove() runs here and again through SlidingPanel's overridden remove().
        panel.content.remove();
        panel.remove();
    }
}
