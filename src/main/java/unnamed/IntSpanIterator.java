package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps through the ints of an IntSpan in order; hasMore is false once the last one was given. */
public final class IntSpanIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasMore;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
