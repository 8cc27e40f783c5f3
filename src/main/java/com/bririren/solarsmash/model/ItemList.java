package com.bririren.solarsmash.model;

import java.util.ArrayList;
import java.util.List;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a list ("items" array) of generic items.
 *
 */
public class ItemList extends ApiResponse {
    List<OpponentEntry> items = new ArrayList<OpponentEntry>();

    @Override
    protected void readBody(c_2 json) throws b_2 {
        a_2 itemList = json.n("items");
        // the items list may be missing
        if (itemList != null) {
            // Collects failures so one bad entry does not stop the rest from parsing.
            List<b_2> errors = new ArrayList<>();
            for (int i = 0; i < itemList.a(); i++) {
                try {
                    OpponentEntry item = new OpponentEntry();
                    item.parse(itemList.f(i));
                    items.add(item);
                } catch (b_2 pe) {
                    errors.add(pe);
                }
            }
            // if there were any errors throw this exception
            if (!errors.isEmpty()) {
                // Thrown after the loop, so items already holds every entry that parsed before the
                // exception reaches the caller.
                throw new b_2(errors.toString());
            }
        }
    }

    public List<OpponentEntry> getItems() {
        return items;
    }

}
