package unnamed;

import java.util.Arrays;
import java.util.List;

/** An array seen as a list. */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
