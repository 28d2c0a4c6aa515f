package unnamed;

import java.util.Arrays;
import java.util.List;

/** kotlin's listOf over an array, as the channel options name it. */
public final class Lists {
    private Lists() {
    }

    public static List of(Object[] elements) {
        return Arrays.asList(elements);
    }
}
