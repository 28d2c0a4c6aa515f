package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {

    private volatile AtomicReferenceArray<Object> array;

    /**
     * Capacity 0 is allowed; the first set grows to index + 1.
     */
    public GrowableAtomicArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return array.length();
    }

    /**
     * Returns the value at {@code index}, or {@code null} when the index is beyond the current size.
     */
    public final Object get(int index) {
        final AtomicReferenceArray<Object> array = this.array;
        // A negative index still throws IndexOutOfBoundsException.
        return index < array.length() ? array.get(index) : null;
    }

    public final void set(int index, AtomicItem item) {
        final AtomicReferenceArray<Object> array = this.array;
        final int size = array.length();

        if (index < size) {
            array.set(index, item);
            return;
        } else {
            // Grow to at least twice the current size, copying the existing items over.
            final int newSize = Math.max(index + 1, 2 * size);
            final AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newSize);

            for (int i = 0; i < size; i++) {
                newArray.set(i, array.get(i));
            }

            newArray.set(index, item);
            // The new array is published through the volatile field only after it is filled.
            this.array = newArray;
        }
    }
}
