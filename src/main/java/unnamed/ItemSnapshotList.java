/*
 * Presents a list of start placeholders, then the items, then end placeholders, where placeholders
 * read as null. For example, with start 2, three items and end 1, the size is 6: get(3) returns
 * item 1, get(0) and get(5) return null, and get(-1) or get(6) throw.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshotList extends BaseList {
    public final int end;
    public final ArrayList items;
    public final int start;

    public ItemSnapshotList(ArrayList arrayList, int i, int i2) {
        super(0);
        this.start = i;
        this.end = i2;
        this.items = arrayList;
    }

    @Override
    public final int getSize() {
        return this.items.size() + this.start + this.end;
    }

    @Override
    public final Object get(int i) {
        ArrayList arrayList = this.items;
        int i2 = this.start;
        if (i < 0 || i >= i2) {
            // Indices inside the item range are shifted down by start.
            if (i < arrayList.size() + i2 && i2 <= i) {
                return arrayList.get(i - i2);
            }
            int size = arrayList.size() + i2;
            // Negative indices and indices at or past the size go to the throwing helper, and the
            // null return after it is never reached there.
            if (i >= getSize() || size > i) {
                StringBuilder message = JsonBodyBuilder.messageBuilder(i, "Illegal attempt to access index ", " in ItemSnapshotList of size ");
                ExecutionHelper.throwWithValue(getSize(), message);
                return null;
            }
        }
        return null;
    }
}
