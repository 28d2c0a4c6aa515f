package unnamed;

import java.util.AbstractList;

/** An unmodifiable list (Guava's ImmutableList as the DASH and media item code use it); l is empty. */
public final class go1 extends AbstractList {
    public static final go1 l = new go1(new Object[0]);

    private final Object[] items;

    public go1(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
