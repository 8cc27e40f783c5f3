package com.bririren.solarsmash.ui.hud;

/**
 * Button which cycles opacity over a time
 */
public class WaitButton extends com.badlogic.gdx.scenes.scene2d.ui.ImageButton {
    /**
     * This is 0 while not waiting, so the phase then follows wall-clock time alone.
     */
    private long startTime;

    public WaitButton(com.badlogic.gdx.scenes.scene2d.ui.Skin skin) {
        super(skin, "waitButton");
        setVisible(false);
    }

    public void startWaiting() {
        startTime = System.currentTimeMillis();
        setVisible(true);
    }

    public void stopWaiting() {
        startTime = 0;
        setVisible(false);
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        // Cycle animation every 2 seconds
        float t = ((System.currentTimeMillis() - startTime) / 1000f);
        t = t % 2;  // 2 seconds
        // For example, 1.5 s into a cycle becomes 2 - 1.5 = 0.5, the same as 0.5 s on the way up.
        if (t >= 1) {
            // First half of cycle goes from transparent to opaque, second half goes from opaque to transparent
            t = 2-t;
        }
        // t replaces parentAlpha instead of scaling it.
        super.draw(batch, t);
    }
}
