package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.RandomAccess;

/**
 * An observable list (mutableStateListOf): reading it inside a restart group subscribes that
 * group's scope, and every change invalidates the subscribed scopes, like MutableState.
 */
public final class SnapshotList extends AbstractList<Object> implements RandomAccess, StateList<Object> {
    final HashSet<Object> readers = new HashSet<>();
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        Composer.recordRead(this, readers);
        return items.get(index);
    }

    /** A state is itself, not its content: scopes keep it in hash sets while it is read. */
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int size() {
        Composer.recordRead(this, readers);
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        if (old != element) {
            Composer.notifyReaders(this, readers);
        }
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        Composer.notifyReaders(this, readers);
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        Composer.notifyReaders(this, readers);
        return old;
    }
}
