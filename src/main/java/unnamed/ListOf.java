package unnamed;

import java.util.Collections;
import java.util.List;

/** A one-element immutable list (kotlin's listOf(x)). */
public final class ListOf {
    private ListOf() {
    }

    public static <T> List<T> single(T element) {
        return Collections.singletonList(element);
    }
}
