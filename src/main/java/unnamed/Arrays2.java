package unnamed;

import java.util.List;

/** The array's values without its nulls (kotlin's listOfNotNull, as the group rows join their parts), as some screens name it. */
public final class Arrays2 {
    private Arrays2() {
    }

    public static <T> List<T> asList(T[] values) {
        return kotlin.collections.ArraysKt.filterNotNull(values);
    }
}
