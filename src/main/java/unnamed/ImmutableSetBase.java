package unnamed;

import java.util.AbstractSet;

/** Read-only set (Guava ImmutableSet): iterates read-only and offers a list view. */
public abstract class ImmutableSetBase extends AbstractSet {
    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract ImmutableListBase asList();

    /** Copies the elements into array from offset on; returns the index after the last one. */
    public abstract int copyIntoArray(int offset, Object[] array);

    public abstract boolean isPartialView();
}
