package com.bririren.solarsmash.friends;

class ScrollUpdateActor extends com.badlogic.gdx.f.a.b_2 {
    private final GalaxySelectScreen galaxySelectScreen;
    private final com.badlogic.gdx.f.a.b.m scrollPane;
    private final com.badlogic.gdx.f.a.b.ab table;

    /**
     * Actor which updates the level list overlay as the user scrolls.
     */
    ScrollUpdateActor(GalaxySelectScreen galaxySelectScreen,
                      com.badlogic.gdx.f.a.b.m scrollPane,
                      com.badlogic.gdx.f.a.b.ab innerTable) {

        this.galaxySelectScreen = galaxySelectScreen;
        this.scrollPane = scrollPane;
        this.table = innerTable;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // The scroll offset is measured from the top.
        float scrollY = scrollPane.N();

        for (int i = 0, n = table.N().b; i < n; i++) {
            final com.badlogic.gdx.f.a.b.e cell = (com.badlogic.gdx.f.a.b.e) table.N().a(i);
            float actorY = cell.k() - scrollY;
            // Visible height of the cell, clamped to this actor's height.
            float amountInView = Math.min(k(), actorY + cell.l()) - Math
                    .max(0, actorY);

            // Any card with more than 45% of the view height showing is highlighted. When several
            // pass, the last cell checked wins.
            if (amountInView > k() * .45f) {
                galaxySelectScreen.levelList.c(((GalaxyCard) cell.a()).getLevelId());
            }
        }
    }
}
