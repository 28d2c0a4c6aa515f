package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * An observable value (see MutableState) and, under the same name in the callers, the scope a
 * lazy list's content fills: {@link #item} adds one item, {@link #items} a run of items, each
 * with an optional key (an item keeps its composed state while its key stays) and composable
 * content: (scope, composer, changed) for one item, (scope, index, composer, changed) for a run.
 * The scope handed to an item is this one (the item scope: ItemScope, ContentScope, LayoutScope, ColumnScope or CategoryScope in its callers).
 */
public class ObservedState extends MutableState implements ListItemsScope, ItemScope, ContentScope, LayoutScope, ColumnScope, CategoryScope {
    final ArrayList<Window2> intervals = new ArrayList<>();
    int count;

    public ObservedState(Object value) {
        super(value);
    }

    public final void item(Object key, Object content) {
        intervals.add(new Window2(count, 1, new PageSource(key == null ? null : i -> key, content, false)));
        count++;
    }

    public final void items(int count, Function1 key, Object contentType, Object content) {
        if (count > 0) {
            intervals.add(new Window2(this.count, count, new PageSource(key, content, true)));
        }
        this.count += count;
    }

    /** {@link #items} under the name the profile list builder calls. */
    public final void addItems(int count, Function1 key, Object contentType, Object content) {
        items(count, key, contentType, content);
    }

    /** item with defaults: bit 0 of mask leaves out the key. */
    public static void item(ObservedState scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, content);
    }

    public static void addItem(ObservedState scope, Object key, Object content, int mask) {
        item(scope, key, content, mask);
    }

    public static void registerItem(ObservedState scope, Object key, Object content, int mask) {
        item(scope, key, content, mask);
    }

    /** items with defaults: bit 1 of mask leaves out the key. */
    public static void itemsDefault(ObservedState scope, int count, Function1 key, Object content, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, null, content);
    }

    private Window2 intervalOf(int index) {
        int lo = 0;
        int hi = intervals.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                lo = mid;
            } else {
                hi = mid - 1;
            }
        }
        return intervals.get(lo);
    }

    /** The item's key, or a key made from its index when it has none. */
    final Object keyOf(int index) {
        Window2 in = intervalOf(index);
        Object key = in.pageSource.key == null ? null : in.pageSource.key.invoke(index - in.startIndex);
        return key != null ? key : new IndexKey(index);
    }

    /** The number of items (LazyLayoutItemProvider.itemCount). */
    public final int size() {
        return count;
    }

    /** The key of item index (see keyOf). */
    public final Object keyAt(int index) {
        return keyOf(index);
    }

    /** The index of the item with this key, or -1 when no item has it. */
    public final int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (keyOf(i).equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** Composes item index's content. */
    final void compose(int index, Composer composer) {
        Window2 in = intervalOf(index);
        if (in.pageSource.indexed) {
            ((Function4) in.pageSource.content).invoke(this, index - in.startIndex, composer, 0);
        } else {
            ((Function3) in.pageSource.content).invoke(this, composer, 0);
        }
    }

    /** The key of an item that has none of its own. */
    static final class IndexKey {
        final int index;

        IndexKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IndexKey && ((IndexKey) o).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}
