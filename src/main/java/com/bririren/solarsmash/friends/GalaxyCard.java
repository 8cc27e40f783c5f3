/*
 * Draws one card in the galaxy picker: a shadow, an inset gray panel, the level picture and
 * centred title and subtitle labels. The constructor decides once, from the player's level,
 * whether the card is unlocked, and that choice fixes both the picture and the label text. The
 * screen supplies the shared gray and shadow regions and reads unlocked and getLevelId to wire
 * clicks and scroll highlighting.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.data.TypeRegistry;
import com.bririren.solarsmash.ui.widgets.TextLabel;
import com.bririren.solarsmash.model.LevelInfo;

/**
 * GalaxyCard class which handles the galaxy's details within the actual card.
 */
class GalaxyCard extends Group {
    private final GalaxySelectScreen screen;
    public boolean unlocked;
    private LevelInfo level;

    private com.badlogic.gdx.graphics.g2d.TextureRegion cardTexture;
    private TextLabel titleLabel;
    private TextLabel subtitleLabel;

    public GalaxyCard(GalaxySelectScreen screen, LevelInfo level, GameScreenViews
            context) {

        this.screen = screen;
        this.level = level;

        // A card is unlocked once the player's level reaches the unlock level. Its picture region
        // is looked up by the level id as a string, so id 3 finds region "3".
        if (GameSettings.getInstance().playerLevel >= level.unlockLevel) {
            unlocked = true;
            cardTexture = context.background.findRegion("" + level.id);
        } else {
            unlocked = false;
            cardTexture = context.moonTexture.findRegion("lock_card_background");
        }
        titleLabel = new TextLabel(context.shader,
                "",
                context.hud,
                "defaultFont",
                com.badlogic.gdx.graphics.Color.BLACK);
        subtitleLabel = new TextLabel(context.shader,
                "",
                context.hud,
                "xSmallFont",
                com.badlogic.gdx.graphics.Color.BLACK);

        titleLabel.setText(getCardTitle());
        subtitleLabel.setText(getCardSubtitle());
        addActor(titleLabel);
        addActor(subtitleLabel);
    }

    public String getCardTitle() {
        return unlocked ? level.title : "";
    }

    public String getCardSubtitle() {
        // A locked card has no title, and its subtitle is a hint built from the registry's name
        // for the unlock level.
        return unlocked ? level.subtitle
                : "Reach level " + TypeRegistry.lookup(level.unlockLevel).levelName
                + " to unlock.";
    }

    public int getLevelId() {
        return level.id;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        int height = (int) getHeight();
        int width = (int) getWidth();
        int x = (int) getX();
        int y = (int) getY();

        batch.draw(screen.cardShadow, x, y, width, height);

        // The 10% inset is added to x and y and also taken off width and height, so the panel
        // keeps the shadow's top-right corner. For a 200 by 300 card the panel is drawn at +20,+30
        // with size 180 by 270.
        int border = (int) (width * 0.10f);
        int borderH = (int) (height * 0.10f);
        x += border;
        y += borderH;
        width -= border;
        height -= borderH;

        batch.draw(screen.cardGray, x, y, width, height);
        int h = (int) (getHeight() * .55f);
        int w = (int) (getWidth() * .90f);
        batch.draw(cardTexture, width / 2 + x - (w / 2), height / 2 + y - (h / 2), w, h);

        // Each frame the labels are centred on the inset panel from their measured text width, the
        // title near the top and the subtitle near the bottom.
        float offset = titleLabel.getGlyphLayout().width / 2f;
        titleLabel.setPosition(width / 2 + x - offset, y + height * 0.88F);
        offset = subtitleLabel.getGlyphLayout().width / 2f;
        subtitleLabel.setPosition(width / 2 + x - offset, y + height * 0.15F);
        super.drawChildren(batch, parentAlpha);
    }
}
