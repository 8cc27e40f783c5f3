package com.bririren.solarsmash.friends;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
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
  /**
   * The names the views read these under: skin and assets are the hud, fontShader and
   * fontRenderer are the shader; the atlases are named by what they hold.
   */
  public Skin skin;
  public Skin assets;
  public ShaderProgram fontShader;
  public ShaderProgram fontRenderer;
  public TextureAtlas shipTexture;
  public TextureAtlas moonTexture;
  public TextureAtlas background;
  public TextureAtlas mapAtlas;
  public TextureAtlas uiAtlas;
}
