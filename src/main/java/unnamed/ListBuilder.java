package unnamed;

import java.util.ArrayList;

/** Collects elements in order and builds an unmodifiable list of them (Guava's ImmutableList.Builder). */
public final class ListBuilder {
    private final ArrayList<Object> items;

    public ListBuilder(int expectedSize) {
        items = new ArrayList<>(expectedSize);
    }

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public FrozenList build() {
        return FrozenList.copyOf(items);
    }
}
