package unnamed;

import java.util.HashMap;

/**
 * The keys of a lazy list's items in a range (see ListFacade) and the index of each of those keys,
 * so an item keeps its place when items before it come or go. Outside the range getKey gives null
 * and getIndex -1.
 */
public final class ItemStore {
    private final int first;
    private final Object[] keys;
    private final HashMap<Object, Integer> indices = new HashMap<>();

    public ItemStore(ListFacade range, ObservedState content) {
        int from = Math.max(range.first, 0);
        int to = Math.min(range.last, content.count - 1);
        this.first = from;
        this.keys = new Object[Math.max(to - from + 1, 0)];
        for (int i = from; i <= to; i++) {
            Object key = content.keyOf(i);
            keys[i - from] = key;
            indices.put(key, i);
        }
    }

    public Object getKey(int index) {
        int at = index - first;
        return at >= 0 && at < keys.length ? keys[at] : null;
    }

    public int getIndex(Object key) {
        Integer index = indices.get(key);
        return index != null ? index : -1;
    }
}
