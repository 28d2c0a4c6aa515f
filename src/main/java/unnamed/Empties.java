/*
 * One shared, immutable empty list, raw-typed for callers of any type.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class Empties {
    public static final List LIST = Collections.emptyList();

    private Empties() {
    }
}
