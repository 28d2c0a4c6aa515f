/*
 * Backs a list with an ArrayList and a read-only flag. The public constructor makes a mutable
 * list, and the package constructor copies another list's items into a read-only one. Each of add,
 * set and remove calls checkIsMutable first, so a read-only copy throws before anything changes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * kotlin's ListBuilder (behind buildList): a list filled in place; a built copy (ListFactory.copyOf)
 * is read-only and every change to it throws UnsupportedOperationException.
 */
public class ItemList extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items;
    private final boolean readOnly;

    public ItemList() {
        this.items = new ArrayList<>();
        this.readOnly = false;
    }

    /**
     * Copies into a new ArrayList, so later changes to the source do not appear in this copy.
     */
    ItemList(ItemList source) {
        this.items = new ArrayList<>(source.items);
        this.readOnly = true;
    }

    private void checkIsMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The list's iterator is an {@link ItemListIterator}. */
    @Override
    public java.util.ListIterator<Object> listIterator(int index) {
        return new ItemListIterator(this, index);
    }

    @Override
    public java.util.ListIterator<Object> listIterator() {
        return new ItemListIterator(this, 0);
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return new ItemListIterator(this, 0);
    }

    /**
     * Exposes AbstractList's modCount to the package, which it cannot otherwise read.
     */
    int modCount() {
        return this.modCount;
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        this.items.add(index, element);
        // Counted only after the insert succeeds; an out-of-range index throws from ArrayList
        // first, leaving modCount unchanged.
        this.modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        checkIsMutable();
        // Replacing an element keeps the size, so modCount is left as it is.
        return this.items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkIsMutable();
        this.modCount++;
        return this.items.remove(index);
    }
}
