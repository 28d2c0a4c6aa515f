package unnamed;

import java.util.Iterator;

/** Iterates a CountedSequence: its source's elements after skipping the first count of them (kotlin's DropSequence iterator). */
public final class CountedSequenceIterator implements Iterator {
    private final Iterator iterator;
    private int left;

    public CountedSequenceIterator(CountedSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
    }

    private void drop() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        drop();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return iterator.next();
    }
}
