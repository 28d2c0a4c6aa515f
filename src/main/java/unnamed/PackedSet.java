package unnamed;

import java.util.Collection;

/**
 * A set in the open-addressing layout of androidx.collection's ScatterSet: elements in slots, and
 * one metadata byte a slot, eight to a long, below 0x80 for a filled slot and 0x80 for an empty
 * one; the capacity is 2^k - 1 and a last metadata word ends the table.
 */
public final class PackedSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public final Object[] elements;
    public final long[] metadata;

    public PackedSet(Collection<?> items) {
        int capacity = 7;
        while (capacity < items.size()) {
            capacity = capacity * 2 + 1;
        }
        elements = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(metadata, ALL_EMPTY);
        int slot = 0;
        for (Object item : items) {
            elements[slot] = item;
            int shift = (slot & 7) * 8;
            long h2 = (item == null ? 0 : item.hashCode()) & 0x7FL;
            metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | h2 << shift;
            slot++;
        }
    }
}
