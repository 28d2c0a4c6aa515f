/*
 * Keeps ElementSet's test by extra over a SortedSet base. The subSet, headSet and tailSet views
 * wrap the base's matching range with the same extra, so the views apply the same test.
 */
package unnamed;

import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/** An ElementSet over a sorted base, itself sorted in the base's order (Guava's Sets.filter on a SortedSet). */
public final class SortedElementSet extends ElementSet implements SortedSet<Object> {
    public SortedElementSet(SortedSet<Object> base, Element extra) {
        super(base, extra);
    }

    private SortedSet<Object> sorted() {
        // The only constructor takes a SortedSet, which ElementSet holds as base, so this cast
        // holds.
        return (SortedSet<Object>) base;
    }

    @Override
    public Comparator<? super Object> comparator() {
        return sorted().comparator();
    }

    @Override
    public SortedSet<Object> subSet(Object from, Object to) {
        return new SortedElementSet(sorted().subSet(from, to), extra);
    }

    @Override
    public SortedSet<Object> headSet(Object to) {
        return new SortedElementSet(sorted().headSet(to), extra);
    }

    @Override
    public SortedSet<Object> tailSet(Object from) {
        return new SortedElementSet(sorted().tailSet(from), extra);
    }

    @Override
    public Object first() {
        return iterator().next();
    }

    @Override
    public Object last() {
        // Walks down from the base's last element. Each rejected candidate narrows rest to the
        // elements below it, so the first one extra accepts is the highest match.
        SortedSet<Object> rest = sorted();
        while (!rest.isEmpty()) {
            Object candidate = rest.last();
            if (extra.apply(candidate)) {
                return candidate;
            }
            rest = rest.headSet(candidate);
        }
        // Reached when no base element passes extra, including when the base is empty.
        throw new NoSuchElementException();
    }
}
