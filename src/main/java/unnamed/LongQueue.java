package unnamed;

/**
 * A growable ring buffer of longs (media3's LongArrayQueue): elements is a long[] whose capacity is
 * a power of two, mask is capacity - 1, head the index of the first element and tail of the last.
 */
public final class LongQueue {
    public Object elements = new long[16];
    public int head;
    public int tail = -1;
    public int size;
    public int mask = 15;

    public long peekFirst() {
        if (size == 0) {
            throw new java.util.NoSuchElementException();
        }
        return ((long[]) elements)[head];
    }

    public long popFirst() {
        long value = peekFirst();
        head = (head + 1) & mask;
        size--;
        return value;
    }
}
