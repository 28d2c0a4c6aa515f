package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map (kotlin's emptyMap), as the player names it. */
public final class EmptyMaps {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();

    private EmptyMaps() {
    }
}
