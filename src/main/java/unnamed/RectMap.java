package unnamed;

import java.util.HashMap;

/** The first registration of each node id (the rest chained by {@link RectRegistration#next}). */
public final class RectMap extends HashMap<Integer, RectRegistration> {
}
