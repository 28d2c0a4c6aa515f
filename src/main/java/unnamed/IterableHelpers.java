package unnamed;

import java.util.Collection;

/** Sizing help for copying an iterable: its size when it is a collection, else the given guess. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
