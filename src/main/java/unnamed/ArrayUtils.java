package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers: a list view over an array, and the non-null elements of an array. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list backed by the array (nulls kept). */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    /** A new list of the array's non-null elements, in order. */
    public static <T> List<T> filterNotNull(T[] array) {
        List<T> result = new ArrayList<>();
        for (T item : array) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
