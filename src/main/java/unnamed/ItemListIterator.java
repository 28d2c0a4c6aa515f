/*
 * Keeps a cursor between elements plus the index of the element last returned, and checks the
 * list's modification count before each step. remove and add take up the list's new count
 * afterwards, so their own changes do not fail the next check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The list iterator of an {@link ItemList} (kotlin's list builder): walks the list from an index,
 * and changes made through it go to the list; a change made to the list meanwhile fails the next
 * step with ConcurrentModificationException.
 */
public final class ItemListIterator implements ListIterator<Object> {
    private final ItemList list;
    private int cursor;
    /**
     * -1 means there is nothing to remove or set: nothing has been returned yet, or the last
     * element was already removed or followed by add.
     */
    private int lastReturned = -1;
    private int expectedModCount;

    public ItemListIterator(ItemList list, int index) {
        // An index equal to size is allowed; the iterator then starts past the last element, so
        // hasNext is false.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
        this.list = list;
        this.cursor = index;
        this.expectedModCount = list.modCount();
    }

    private void checkForComodification() {
        if (list.modCount() != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return cursor < list.size();
    }

    @Override
    public Object next() {
        checkForComodification();
        if (cursor >= list.size()) {
            throw new NoSuchElementException();
        }
        lastReturned = cursor++;
        return list.get(lastReturned);
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (cursor <= 0) {
            throw new NoSuchElementException();
        }
        // With cursor 3 (just after next returned element 2), previous returns element 2 again and
        // leaves cursor at 2.
        lastReturned = --cursor;
        return list.get(lastReturned);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void remove() {
        if (lastReturned < 0) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        checkForComodification();
        list.remove(lastReturned);
        // After next, removal shifts later elements down, so the cursor steps back to the removed
        // index; after previous it already equals it.
        cursor = lastReturned;
        lastReturned = -1;
        expectedModCount = list.modCount();
    }

    @Override
    public void set(Object element) {
        if (lastReturned < 0) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        checkForComodification();
        list.set(lastReturned, element);
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        // The new element goes before the cursor, so a following next still returns the element
        // that would have come next before the add.
        list.add(cursor++, element);
        lastReturned = -1;
        expectedModCount = list.modCount();
    }
}
