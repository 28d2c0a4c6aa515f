package unnamed;

import java.util.Collection;

/** kotlin's collection size hints as the compiled callers call them. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The size of a collection, else the default (kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int collectionSizeHint(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOf(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** mutableStateOf, as the brand screens name it. */
    public static MutableState stateOf(Object value) {
        return new StateHolder(value);
    }

    /** rememberUpdatedState (see CollectionUtils.rememberUpdated). */
    public static StateHolder rememberUpdated(Object value, Composer composer) {
        return CollectionUtils.rememberUpdated(value, composer);
    }
}
