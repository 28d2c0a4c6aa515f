package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A read-only set of the values given, in their order. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set<String> setOf(String[] values) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(values)));
    }
}
