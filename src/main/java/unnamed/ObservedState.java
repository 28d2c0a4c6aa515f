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
 */
public class ObservedState extends MutableState {
    /** One run of items added by item or items. */
    static final class Interval {
        final int start;
        final int count;
        final Function1 key;
        final Object content;
        final boolean indexed;

        Interval(int start, int count, Function1 key, Object content, boolean indexed) {
            this.start = start;
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    final ArrayList<Interval> intervals = new ArrayList<>();
    int count;

    public ObservedState(Object value) {
        super(value);
    }

    public final void item(Object key, Object content) {
        intervals.add(new Interval(count, 1, key == null ? null : i -> key, content, false));
        count++;
    }

    public final void items(int count, Function1 key, Object contentType, Object content) {
        intervals.add(new Interval(this.count, count, key, content, true));
        this.count += count;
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

    private Interval intervalOf(int index) {
        int lo = 0;
        int hi = intervals.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi + 1) >>> 1;
            if (intervals.get(mid).start <= index) {
                lo = mid;
            } else {
                hi = mid - 1;
            }
        }
        return intervals.get(lo);
    }

    /** The item's key, or a key made from its index when it has none. */
    final Object keyOf(int index) {
        Interval in = intervalOf(index);
        Object key = in.key == null ? null : in.key.invoke(index - in.start);
        return key != null ? key : new IndexKey(index);
    }

    /** Composes item index's content. */
    final void compose(int index, Composer composer) {
        Interval in = intervalOf(index);
        if (in.indexed) {
            ((Function4) in.content).invoke(this, index - in.start, composer, 0);
        } else {
            ((Function3) in.content).invoke(this, composer, 0);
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
