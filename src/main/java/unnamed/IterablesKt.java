package unnamed;

import java.util.Collection;

/** The size of a collection, or a default for other iterables (to size a list before filling it). */
public final class IterablesKt {
    private IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
