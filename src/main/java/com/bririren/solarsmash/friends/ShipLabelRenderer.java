/*
 * Draws an item's text inside its row as one white, centred label: the item's name followed by its
 * price and the store's formatting of that price.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.bririren.solarsmash.friends.widget.ItemDrawer;
import com.bririren.solarsmash.friends.widget.TextLabel;
import com.bririren.solarsmash.model.Item;
import com.badlogic.gdx.utils.Align;

class ShipLabelRenderer extends ItemDrawer<Item> {
  final StoreScreen store;
  
  ShipLabelRenderer(StoreScreen store, Skin parent) {
    super(parent);
    this.store = store;
  }
  
  @Override
  public void drawLabel(Item item, Group actor) {
    float screenWidth = actor.getWidth();
    float height = actor.getHeight();
    
    // The label reads the name, two spaces, the raw price, a space, and then formatPrice's result
    // for the same price.
    String price = item.price + " " + StoreScreen.formatPrice(store, item.price);
    String label = item.name + "  " + price;
    TextLabel lbl = new TextLabel(store.skin.shader, label, store.skin.hud, "defaultFont", Color.WHITE);
    lbl.setAlignment(Align.center);
    // The label spans the row's full width and sits at 40% of the row height, measured from its
    // bottom.
    lbl.setWidth(screenWidth);
    lbl.setY(height * 0.4f);
    actor.addActor(lbl);
  }
}
