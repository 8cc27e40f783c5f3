package com.bririren.solarsmash.friends.actors;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.ui.matchmaking.VersusView;

/**
 * A planet's moon, circling it. On the map it is a child of its planet actor; on an overlay it
 * sits beside the planet's copy there (attach).
 */
public class Satellite extends com.bririren.solarsmash.ui.widgets.Satellite {
    public final Ship ship;
    /** Degrees along the orbit. */
    public float angle;
    /** Degrees per second; negative for a clockwise orbit. */
    public float angleStep;
    private Position offset = new Position(0, 0);

    public Satellite(GameScreenViews views, MatchData match, Ship ship, float height, float width) {
        super(views.skin.getDrawable("moon"));
        this.ship = ship;
        // Half of the smaller of the two given sides.
        float size = Math.min(width, height) * 0.5f;
        setSize(size, size);
        setTouchable(Touchable.disabled);
        // 40 degrees a second, negative when the planet's clockwise flag is set.
        angleStep = ship.clockwise ? -40f : 40f;
    }

    /**
     * Puts the other satellite at this one's place on the orbit, so the two show the same moon.
     */
    public void attach(Satellite other) {
        other.angle = angle;
        // The step is copied too, so the two stay together as they move.
        other.angleStep = angleStep;
    }

    @Override
    public void attach(VersusView view, GameGridLayout projector, Position offset) {
        this.offset = offset;
        place();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // % keeps the sign: at -40 a second the angle runs 0, -40, ... and wraps back to 0 at
        // -360.
        angle = (angle + angleStep * delta) % 360;
        place();
    }

    private void place() {
        float centreX;
        float centreY;
        // As the planet's child, the centre is in the planet's own coordinates; otherwise it is in
        // the shared parent's, moved by offset.
        if (getParent() == ship) {
            centreX = ship.getWidth() * 0.5f;
            centreY = ship.getHeight() * 0.5f;
        } else {
            centreX = ship.getX() + ship.getWidth() * 0.5f + offset.x;
            centreY = ship.getY() + ship.getHeight() * 0.5f + offset.y;
        }
        // Half of xRadius plus the moon's width: xRadius 80 and width 20 give 60.
        float orbit = ship.xRadius * 0.5f + getWidth();
        // Taking off half the size centres the moon on the orbit point.
        setPosition(centreX + orbit * MathUtils.cosDeg(angle) - getWidth() * 0.5f,
                centreY + orbit * MathUtils.sinDeg(angle) - getHeight() * 0.5f);
    }
}
