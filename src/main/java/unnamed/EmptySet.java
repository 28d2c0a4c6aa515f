/*
 * One shared, immutable empty set. AbstractSet derives contains, equality and hashing from the
 * empty iterator and the zero size, and its add throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared read-only empty set. */
public final class EmptySet extends AbstractSet<Object> implements java.io.Serializable {
    public static final EmptySet INSTANCE = new EmptySet();
    /**
     * The same object as INSTANCE.
     */
    public static final EmptySet k = INSTANCE;

    private EmptySet() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
