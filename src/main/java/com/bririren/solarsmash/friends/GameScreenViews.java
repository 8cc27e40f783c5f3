package com.bririren.solarsmash.friends;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.glutils.n;
import com.bririren.solarsmash.Hud;

/**
 * Shared holder for the asset manager, HUD, five atlases and the shader handed to game views.
 */
public class GameScreenViews {
  public f assetManager;
  public Hud hud;
  public x atlas;
  public x secondAtlas;
  public x thirdAtlas;
  public x fourthAtlas;
  public x fifthAtlas;
  public n shader;
}
