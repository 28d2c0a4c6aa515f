package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over the items of an array, first to last (kotlin's ArrayIterator). */
public final class ArrayIterator implements Iterator<Object> {
    private final Object[] items;
    private int index;

    public ArrayIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        if (index >= items.length) {
            throw new NoSuchElementException();
        }
        return items[index++];
    }
}
