package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bririren.solarsmash.model.Offset;
import com.bririren.solarsmash.model.Position;

/**
 * Maps grid cells to view coordinates for a fixed number of columns and rows.
 */
public class GameGridLayout {
  private float scale;
  private float cellRadius;
  private Offset cells = null;
  private Offset viewportSize = null;
  private ViewProvider viewProvider;

  public GameGridLayout(ViewProvider viewProvider, int columns, int rows) {
    super();
    this.viewProvider = viewProvider;
    this.cells = new Offset(columns, rows);
    // Order matters: computeRadius reads viewportSize, which computeScale sets.
    computeScale();
    computeRadius();
  }
  
  // Size of a single grid cell in view units
  private void computeScale() {
    // View width and height divided by the column and row counts; 800x600 over 8x6 gives 100x100
    // cells.
    this.viewportSize = new Offset(viewProvider.getView().size.x / cells.x, viewProvider.getView().size.y / cells.y);
  }
  
  private void computeRadius() {
    // Scale is the larger cell side; the radius is 60% of it, truncated: 100 gives 60.
    scale = Math.max(viewportSize.x, viewportSize.y);
    cellRadius = (int) (scale * 0.6f);
  }
  
  /**
   * Returns a cell's centre: column 2 with 100-wide cells gives x = 250.
   */
  public Position toScreen(Position position) {
    return new Position(viewportSize.x * position.x + viewportSize.x * 0.5f, viewportSize.y * position.y + viewportSize.y * 0.5f);
  }
  
  /**
   * Changes the passed position in place, moving it from centre to the actor's corner.
   */
  public void centerActor(Position position, Actor actor) {
    position.x -= actor.getWidth() * 0.5f;
    position.y -= actor.getHeight() * 0.5f;
  }
  
  public float getScale() {
    return scale;
  }
  
  public float getCellRadius() {
    return cellRadius;
  }
  
  public Offset getViewportSize() {
    return viewportSize;
  }
  
  /**
   * Size of one cell in view units; getCellSize is the same.
   */
  public Offset getTileSize() {
    return viewportSize;
  }
  
  public Offset getCellSize() {
    return viewportSize;
  }
  
  /**
   * The view position of a board position (the centre of its cell), as toScreen.
   */
  public Position toGameCoordinates(Position position) {
    return toScreen(position);
  }
  
  /**
   * Moves the position from the actor's centre to its corner, as centerActor.
   */
  public void placeActor(Position position, Actor actor) {
    centerActor(position, actor);
  }
  
  /**
   * Smallest planet size: a fifth of the larger cell side.
   */
  public float getBaseSize() {
    return scale * 0.2f;
  }
  
  /**
   * Unit the planet radius is measured in: the larger cell side.
   */
  public float getUnitSize() {
    return scale;
  }
}
