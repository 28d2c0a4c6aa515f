package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Read-only list (Guava ImmutableList). Array-backed subclasses expose their array, its offset
 * and their element count so that copies can be made with one array copy.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {
    public static ImmutableListBase of(Object element) {
        element.getClass();
        return new ArrayBackedList(1, new Object[] {element});
    }

    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int n = size();
        for (int i = 0; i < n; i++) {
            dst[i] = get(i);
        }
        return n;
    }

    public int elementCount() {
        return size();
    }

    public int arrayOffset() {
        return 0;
    }

    /** The backing array, or null when the list has none. */
    public Object[] internalArray() {
        return null;
    }

    /** True for a view over part of a larger structure. */
    public boolean isPartialView() {
        return false;
    }
}
