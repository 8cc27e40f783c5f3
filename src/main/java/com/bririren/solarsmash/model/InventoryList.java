/*
 * Reads the store's coin packs: each element of the items array is parsed as an Item and appended
 * in array order.
 */
package com.bririren.solarsmash.model;

import java.util.ArrayList;
import java.util.List;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

/**
 *
 * Backend representation of the coin packs on sale ("items" array).
 *
 */
public class InventoryList extends Catalog {
    public List<Item> items = new ArrayList<>();

    @Override
    protected void readBody(c_2 json) throws b_2 {
        a_2 list = json.n("items");
        // A null array ends the loop at once, leaving items empty.
        for (int i = 0; list != null && i < list.a(); ++i) {
            Item item = new Item();
            item.parse(list.f(i));
            items.add(item);
        }
    }
}
