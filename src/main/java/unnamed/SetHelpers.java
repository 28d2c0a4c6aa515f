package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Sets from arrays, keeping the array's order (kotlin's setOf and toSet). */
public final class SetHelpers {
    private SetHelpers() {
    }

    public static Set setOf(String[] values) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(values)));
    }

    public static Set toSet(Object[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }
}
