package unnamed;

/**
 * An int-keyed table (androidx SparseArrayCompat) as LocalLookup.valueAt reads it: the first size
 * keys, sorted ascending, with values at the same indices; a removed entry holds LocalLookup's
 * NO_VALUE_SENTINEL.
 */
public final class SparseTable {
    public int[] keys;
    public Object[] values;
    public int size;

    public SparseTable(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }
}
