package unnamed;

import java.util.HashSet;

/** A set of items (the callers' mutable scatter set). */
public final class ItemSet extends HashSet<Object> {
}
