package com.bririren.solarsmash.friends;

class ScrollUpdateActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    private final GalaxySelectScreen galaxySelectScreen;
    private final com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scrollPane;
    private final com.badlogic.gdx.scenes.scene2d.ui.Table table;

    /**
     * Actor which updates the level list overlay as the user scrolls.
     */
    ScrollUpdateActor(GalaxySelectScreen galaxySelectScreen,
                      com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scrollPane,
                      com.badlogic.gdx.scenes.scene2d.ui.Table innerTable) {

        this.galaxySelectScreen = galaxySelectScreen;
        this.scrollPane = scrollPane;
        this.table = innerTable;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        // The scroll offset is measured from the left.
        float scrollX = scrollPane.getScrollX();

        for (int i = 0, n = table.getCells().size; i < n; i++) {
            final com.badlogic.gdx.scenes.scene2d.ui.Cell cell = table.getCells().get(i);
            float cellX = cell.getActorX() - scrollX;
            // Visible width of the cell, clamped to this actor's width.
            float amountInView = Math.min(getWidth(), cellX + cell.getActorWidth()) - Math
                    .max(0, cellX);

            // Any card with more than 45% of the view width showing is highlighted. When several
            // pass, the last cell checked wins.
            if (amountInView > getWidth() * .45f) {
                galaxySelectScreen.levelList.select(((GalaxyCard) cell.getActor()).getLevelId());
            }
        }
    }
}
