/*
 * Stores longs in a backing array that grows on demand; size counts the used slots, and slots past
 * it are spare.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of longs (media3 LongArray). */
public final class LongList {
    public int size;
    public long[] values;

    public LongList(int capacity) {
        this.values = new long[capacity];
    }

    public void add(long value) {
        if (size == values.length) {
            // Doubling the capacity keeps appends cheap, and max(1, …) covers capacity 0, which
            // doubling would keep at 0: new LongList(0) grows to 1, then 2, then 4.
            values = Arrays.copyOf(values, Math.max(1, size * 2));
        }
        values[size++] = value;
    }

    public void addAll(long[] more) {
        if (size + more.length > values.length) {
            // Grows to at least the needed length: with size 3 and length 4, adding 5 gives max(8,
            // 8) = 8.
            values = Arrays.copyOf(values, Math.max(values.length * 2, size + more.length));
        }
        System.arraycopy(more, 0, values, size, more.length);
        size += more.length;
    }

    public long get(int index) {
        // The check is against size, not the array length, so spare capacity counts as out of
        // range.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
