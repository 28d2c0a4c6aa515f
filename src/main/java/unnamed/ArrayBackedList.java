/*
 * Immutable list over the first length slots of a backing array; reads are checked against length,
 * and null slots are rejected.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableListBase {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
    public transient final Object[] elements;
    public transient final int length;

    /**
     * The array is kept by reference, and any slots past length are ignored.
     */
    public ArrayBackedList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // dst needs room for length elements, or arraycopy throws; the return value is the number
        // of elements copied.
        System.arraycopy(elements, 0, dst, 0, length);
        return length;
    }

    @Override
    public final int elementCount() {
        return length;
    }

    @Override
    public final int arrayOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the array's size, so slots beyond length cannot
        // be read.
        ContextSwitcher.checkIndex(index, length);
        Object value = elements[index];
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public final int size() {
        return length;
    }
}
