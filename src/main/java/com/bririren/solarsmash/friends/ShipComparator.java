/*
 * Orders store items by ascending price, with equal prices comparing as 0; e.g. a price of 100
 * against 250 gives -1.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.Item;
import java.util.Comparator;

class ShipComparator implements Comparator<Item> {  
  final StoreScreen store;
  
  ShipComparator(StoreScreen store) {
    this.store = store;
  }
  
  @Override
  public int compare(Item lhs, Item rhs) {
    return compareShips(lhs, rhs);
  }
  
  public int compareShips(Item s1, Item s2) {
    // It uses explicit comparisons rather than subtraction, so it returns only -1, 0 or 1.
    if (s1.price < s2.price) {
      return -1;
    } else if (s1.price > s2.price) {
      return 1;
    } else {
      return 0;
    }
  }
}
