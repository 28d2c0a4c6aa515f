package unnamed;

import java.util.HashSet;

/** The rows of a source list whose keys were removed; late updates of those rows are dropped. */
public final class SourceHolder {
    public final HashSet<Object> removed = new HashSet<>();
}
