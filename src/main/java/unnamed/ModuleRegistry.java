package unnamed;

import java.util.LinkedHashSet;

/**
 * Holds one static LinkedHashSet named registered, which keeps insertion order.
 */
public abstract class ModuleRegistry {

    public static final LinkedHashSet registered = new LinkedHashSet();
}
