package unnamed;

import java.util.HashMap;

/** Composition-local values provided anew in a group, by group index, kept while it recomposes. */
public final class SavedState extends HashMap<Integer, Object> {
}
