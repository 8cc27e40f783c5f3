package com.bririren.solarsmash.friends;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.bririren.solarsmash.Hud;

/**
 * Shared holder for the asset manager, HUD, five atlases and the shader handed to game views.
 */
public class GameScreenViews {
  public AssetManager assetManager;
  public Hud hud;
  public TextureAtlas atlas;
  public TextureAtlas secondAtlas;
  public TextureAtlas thirdAtlas;
  public TextureAtlas fourthAtlas;
  public TextureAtlas fifthAtlas;
  public ShaderProgram shader;
}
