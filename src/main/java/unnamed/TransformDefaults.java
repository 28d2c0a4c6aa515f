package unnamed;

import java.util.Collections;
import java.util.List;

/** Image transformations applied by default: none. */
public final class TransformDefaults {
    public static final List none = Collections.emptyList();

    private TransformDefaults() {
    }
}
