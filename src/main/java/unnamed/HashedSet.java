package unnamed;

import java.util.Arrays;

/**
 * A set in androidx.collection's ScatterSet layout: elements in slots and one metadata byte a slot,
 * eight to a long, below 0x80 for a full slot and 0x80 for an empty one; a last metadata word ends
 * the table. Slots are probed linearly from the hash.
 */
public final class HashedSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    private int size;

    public HashedSet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, ALL_EMPTY);
        size = 0;
    }

    private boolean full(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) * 8)) & 0xFFL) < 0x80L;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size + 1 > elements.length * 7 / 8) {
            Object[] old = elements;
            long[] oldMeta = metadata;
            allocate(old.length * 2 + 1);
            for (int i = 0; i < old.length; i++) {
                if (((oldMeta[i >> 3] >> ((i & 7) * 8)) & 0xFFL) < 0x80L) {
                    insert(old[i]);
                }
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int hash = element == null ? 0 : element.hashCode();
        int slot = (hash & 0x7FFFFFFF) % elements.length;
        while (full(slot)) {
            slot = (slot + 1) % elements.length;
        }
        elements[slot] = element;
        int shift = (slot & 7) * 8;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | ((long) (hash & 0x7F)) << shift;
        size++;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (full(i) && java.util.Objects.equals(elements[i], element)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, ALL_EMPTY);
        size = 0;
    }
}
