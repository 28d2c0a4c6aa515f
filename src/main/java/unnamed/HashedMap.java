package unnamed;

import java.util.Arrays;

/**
 * A map in androidx.collection's ScatterMap layout: keys and values in slots and one metadata byte
 * a slot, eight to a long, below 0x80 for a full slot and 0x80 for an empty one; a last metadata
 * word ends the table. Slots are probed linearly from the key's hash.
 */
public final class HashedMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int size;

    public HashedMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, ALL_EMPTY);
        size = 0;
    }

    private static boolean full(long[] metadata, int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) * 8)) & 0xFFL) < 0x80L;
    }

    /** The value of key, null when there is none. */
    public Object get(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (full(metadata, i) && java.util.Objects.equals(keys[i], key)) {
                return values[i];
            }
        }
        return null;
    }

    public void put(Object key, Object value) {
        for (int i = 0; i < keys.length; i++) {
            if (full(metadata, i) && java.util.Objects.equals(keys[i], key)) {
                values[i] = value;
                return;
            }
        }
        if (size + 1 > keys.length * 7 / 8) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMeta = metadata;
            allocate(oldKeys.length * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
                if (full(oldMeta, i)) {
                    insert(oldKeys[i], oldValues[i]);
                }
            }
        }
        insert(key, value);
    }

    private void insert(Object key, Object value) {
        int hash = key == null ? 0 : key.hashCode();
        int slot = (hash & 0x7FFFFFFF) % keys.length;
        while (full(metadata, slot)) {
            slot = (slot + 1) % keys.length;
        }
        keys[slot] = key;
        values[slot] = value;
        int shift = (slot & 7) * 8;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | ((long) (hash & 0x7F)) << shift;
        size++;
    }
}
