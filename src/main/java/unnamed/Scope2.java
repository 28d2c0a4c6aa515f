package unnamed;

import java.util.Arrays;

/**
 * A growable array that callers read directly (Compose's MutableVector): the first size entries
 * of content (also named elements) are the items; add and push append, removeAt takes one out and
 * closes the gap.
 */
public final class Scope2 {
    public Object[] content;
    public Object[] elements;
    public int size;

    public Scope2(Object[] content) {
        this.content = content;
        this.elements = content;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
            elements = content;
        }
        content[size++] = element;
        return true;
    }

    public void push(Object element) {
        add(element);
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    /** Takes out the first item equal to element; false when there is none. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }
}
