package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The non-null entries of an array, in order (kotlin's filterNotNull). */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static <T> List<T> filterNotNull(T[] values) {
        List<T> out = new ArrayList<>();
        for (T value : values) {
            if (value != null) {
                out.add(value);
            }
        }
        return out;
    }
}
