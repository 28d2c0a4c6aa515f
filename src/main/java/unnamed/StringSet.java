/*
 * A set view over the keys of a HashStorage, built empty or around a given map. Reads go straight
 * to the map; each bulk mutation first calls ensureMutable on the map and then uses the base
 * class's element-by-element logic. EMPTY wraps the shared HashStorage.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class StringSet
        extends AbstractSetBase
        implements Serializable {

    public final HashStorage backing;

    public StringSet() {
        super(0);

        this.backing = new HashStorage();
    }

    public StringSet(HashStorage map) {
        super(0);
        map.getClass();

        this.backing = map;
    }

    @Override
    public final int size() {
        return backing.size;
    }

    @Override
    public final boolean add(Object element) {
        // Reports a change when addKey returns a non-negative value.
        return backing.addKey(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection<?> elements) {
        elements.getClass();
        // The check runs before delegating, so it happens even when the collection is empty.
        backing.ensureMutable();
        return super.addAll(elements);
    }

    @Override
    public final void clear() {
        backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(backing, (byte) 1);
    }

    @Override
    public final boolean remove(Object element) {
        HashStorage map = backing;
        map.ensureMutable();
        // A negative index means the element is absent, so nothing changes and false is returned;
        // the mutability check still runs first.
        int i = map.indexOf(element);
        if (i < 0) {
            return false;
        } else {
            map.removeAt(i);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        elements.getClass();
        backing.ensureMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        elements.getClass();
        backing.ensureMutable();
        return super.retainAll(elements);
    }

    public static final StringSet EMPTY;

    static {
        EMPTY = new StringSet(HashStorage.EMPTY);
    }
}
