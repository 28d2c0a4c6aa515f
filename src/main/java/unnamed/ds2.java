package unnamed;

/** A stack of chain nodes a walk still has to visit (Compose's MutableVector): b pushes; pop takes the last. */
public final class ds2 {
    public lo2[] items;
    public int size;

    public ds2(lo2[] items) {
        this.items = items;
    }

    public void b(lo2 node) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = node;
    }

    /** The last node pushed, taken off; null when empty. */
    public lo2 pop() {
        return size == 0 ? null : items[--size];
    }
}
