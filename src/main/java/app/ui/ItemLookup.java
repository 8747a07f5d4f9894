/*
 * Maps an index argument to an entry of items and returns null for every variant.
 */
package app.ui;

import e8.c_2;

import java.util.List;

public final class ItemLookup implements c_2 {
    public final int variant;

    public final List items;

    public ItemLookup(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object g(Object index) {
        // Every branch does the same work: it unboxes the argument to an int, reads that position
        // from items and discards the entry. The only visible effect is that List.get throws
        // IndexOutOfBoundsException for an index outside 0 to size minus 1, for example 3 on a
        // three-element list.
        switch (this.variant) {
            case 0:
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) index).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) index).intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) index).intValue();
                this.items.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) index).intValue();
                this.items.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) index).intValue();
                this.items.get(intValue6);
                return null;
            default:
                int intValue7 = ((Number) index).intValue();
                this.items.get(intValue7);
                return null;
        }
    }
}
