/*
 * Shows only the values of base that pass extra's apply test, without copying them. Iteration,
 * size and contains all run the test on base's current values, so the view follows later changes
 * to base. The iterator looks ahead to the next passing value and removes through base's own
 * iterator. add refuses any value the test rejects.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A live view of the values of base for which extra holds (Guava's Sets.filter): it follows changes
 * of base; adding a value extra refuses is an error.
 */
public class ElementSet extends AbstractSet<Object> {
    public final Set<Object> base;
    public final Element extra;

    public ElementSet(Set<Object> base, Element extra) {
        this.base = base;
        this.extra = extra;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> it = base.iterator();
        return new Iterator<Object>() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Repeated hasNext calls keep one found value, because ready stops the loop. The
                // loop also stops at the first passing value.
                while (!ready && it.hasNext()) {
                    Object candidate = it.next();
                    if (extra.apply(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready makes the next hasNext search further instead of returning the
                // same value again.
                ready = false;
                return next;
            }

            @Override
            public void remove() {
                it.remove();
            }
        };
    }

    @Override
    public int size() {
        // Each call walks the whole of base and tests every value. For example, base {1, 2, 3}
        // with a test for even numbers gives 1.
        int n = 0;
        for (Object value : base) {
            if (extra.apply(value)) {
                n++;
            }
        }
        return n;
    }

    @Override
    public boolean contains(Object value) {
        // base.contains runs first, so the test only sees values that base holds.
        return base.contains(value) && extra.apply(value);
    }

    @Override
    public boolean add(Object value) {
        if (!extra.apply(value)) {
            throw new IllegalArgumentException("value not accepted by the set's test: " + value);
        }
        return base.add(value);
    }
}
