package unnamed;

import java.util.List;

/** filterNotNull as some screens name it (see ArrayHelper). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> filterNotNull(T[] values) {
        return ArrayHelper.filterNotNull(values);
    }
}
