package unnamed;

/** A growable array (Compose's MutableVector): items[0..size) are the elements, slots beyond size are not. */
public final class ElementList {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }
}
