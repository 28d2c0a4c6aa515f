package unnamed;

import java.util.Collection;

/** Collection helpers (kotlin.collections). */
public class CollectionUtils2 {
    /** The collection's size, or the default when the iterable is not a collection. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
