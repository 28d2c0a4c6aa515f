package unnamed;

/**
 * An immutable map from thread id to value (Compose's ThreadMap): keys sorted, values beside them.
 * A value may be replaced in place; adding a thread makes a new map (withEntry), which also drops
 * the threads whose value is null.
 */
public final class ThreadValueMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The index of key, or a negative number when the map has no such key. */
    public int indexOf(long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midKey = keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** A new map holding this map's non-null entries and key with value, in key order. */
    public ThreadValueMap withEntry(long key, Object value) {
        int count = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != null) {
                count++;
            }
        }
        long[] newKeys = new long[count + 1];
        Object[] newValues = new Object[count + 1];
        int j = 0;
        boolean placed = false;
        for (int i = 0; i < size; i++) {
            if (values[i] == null) {
                continue;
            }
            if (!placed && keys[i] > key) {
                newKeys[j] = key;
                newValues[j++] = value;
                placed = true;
            }
            newKeys[j] = keys[i];
            newValues[j++] = values[i];
        }
        if (!placed) {
            newKeys[j] = key;
            newValues[j] = value;
        }
        return new ThreadValueMap(count + 1, newKeys, newValues);
    }
}
