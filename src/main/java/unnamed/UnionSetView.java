/*
 * Iteration, size and contains read both backing sets on every call, so later changes to either
 * set show up. Values of second that are already in first are skipped by asking first.contains,
 * which costs one lookup per element of second.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A live, unmodifiable view of the union of two sets (Guava's Sets.union): first's values in its
 * order, then second's values that first lacks.
 */
public final class UnionSetView extends AbstractSet<Object> {
    private final Set<?> first;
    private final Set<?> second;

    public UnionSetView(Set<?> first, Set<?> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> a = first.iterator();
        Iterator<?> b = second.iterator();
        return new Iterator<Object>() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // ready marks a value already fetched but not yet returned, so calling hasNext
                // several times never skips a value.
                if (ready) {
                    return true;
                }
                if (a.hasNext()) {
                    next = a.next();
                    ready = true;
                    return true;
                }
                // Duplicates are filtered lazily: first {1,2} and second {2,3} yield 1, 2, then
                // skip 2 and yield 3.
                while (b.hasNext()) {
                    Object candidate = b.next();
                    if (!first.contains(candidate)) {
                        next = candidate;
                        ready = true;
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }
        };
    }

    @Override
    public int size() {
        // Counts by the same rule as iteration: {1,2} and {2,3} give 2 + 1 = 3.
        int n = first.size();
        for (Object value : second) {
            if (!first.contains(value)) {
                n++;
            }
        }
        return n;
    }

    @Override
    public boolean contains(Object value) {
        return first.contains(value) || second.contains(value);
    }
}
