/*
 * Keeps one lazily created set of six bitmap fonts for the game's text sizes, all loaded from the
 * same font file with linear texture filtering and scaled by the current screen width. Callers get
 * the shared instance through getInstance and read whichever size they need. The fonts live until
 * the static dispose releases them and clears the instance, after which the next getInstance
 * builds a fresh set using the screen width at that moment.
 */
package com.bririren.solarsmash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

public class FontCache {

    /**
     * Null until the first getInstance call, and null again after dispose.
     */
    private static FontCache instance = null;

    private BitmapFont tinyFont;
    private BitmapFont smallFont;
    private BitmapFont mediumFont;
    private BitmapFont largeFont;
    private BitmapFont xlFont;
    private BitmapFont titleFont;

    private FontCache() {
        // fonts are scaled relative to a 680 pixel wide screen
        float scale = Gdx.graphics.getWidth() / 680.0f;
        // Each size loads its own BitmapFont because setScale changes that font's data, so one
        // shared font would leave every size at the last scale set. For a 1360 pixel wide screen,
        // scale is 2.0, which gives tiny 1.5, small 2.0, large 4.0 and title 18.0.
        tinyFont = new BitmapFont(Gdx.files.internal("data/fonts/copperplate_32.fnt"));
        tinyFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        tinyFont.getData().setScale(0.75f * scale);

        smallFont = new BitmapFont(Gdx.files.internal("data/fonts/copperplate_32.fnt"));
        smallFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        smallFont.getData().setScale(1.0f * scale);

        mediumFont = new BitmapFont(Gdx.files.internal("data/fonts/copperplate_32.fnt"));
        mediumFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mediumFont.getData().setScale(1.2f * scale);

        largeFont = new BitmapFont(Gdx.files.internal("data/fonts/copperplate_32.fnt"));
        largeFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        largeFont.getData().setScale(2.0f * scale);

        xlFont = new BitmapFont(Gdx.files.internal("data/fonts/copperplate_32.fnt"));
        xlFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        xlFont.getData().setScale(3.0f * scale);

        titleFont = new BitmapFont(Gdx.files.internal("data/fonts/copperplate_32.fnt"));
        titleFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        titleFont.getData().setScale(9.0f * scale);
    }

    /**
     * The fonts are built on the first call only, so later calls return them at the original scale
     * even if the screen width has changed.
     */
    public static FontCache getInstance(AssetManager assets) {
        if (instance == null) {
            instance = new FontCache();
        }

        return instance;
    }

    /**
     * Does nothing when no instance exists, so a second call is a no-op; clearing the field keeps
     * getInstance from returning released fonts.
     */
    public static void dispose() {
        if (instance != null) {
            instance.tinyFont.dispose();
            instance.smallFont.dispose();
            instance.mediumFont.dispose();
            instance.largeFont.dispose();
            instance.xlFont.dispose();
            instance.titleFont.dispose();

            instance = null;
        }
    }

    public BitmapFont getTinyFont() {
        return tinyFont;
    }

    public BitmapFont getSmallFont() {
        return smallFont;
    }

    public BitmapFont getMediumFont() {
        return mediumFont;
    }

    public BitmapFont getLargeFont() {
        return largeFont;
    }

    public BitmapFont getXlFont() {
        return xlFont;
    }

    public BitmapFont getTitleFont() {
        return titleFont;
    }
}
