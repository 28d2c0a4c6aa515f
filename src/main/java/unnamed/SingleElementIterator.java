/*
 * Iterates over one stored element exactly once; the done flag is the only state.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Yields one element once. */
public final class SingleElementIterator extends ReadOnlyIterator {
    public final Object element;
    public boolean done;

    public SingleElementIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        // Every call after the first throws, as the Iterator contract requires.
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
