package unnamed;

import java.util.List;

/** The array as a fixed-size list (kotlin's asList), as some screens name it. */
public final class Arrays2 {
    private Arrays2() {
    }

    public static <T> List<T> asList(T[] values) {
        return java.util.Arrays.asList(values);
    }
}
