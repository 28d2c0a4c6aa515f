package unnamed;

import java.util.HashMap;

/** Semantics nodes by key: a key maps to one SemanticsEntry or to a PackedSet of them. */
public final class SemanticsIndex {
    /** The key map. */
    public static final class Index extends HashMap<Object, Object> {
        public Object lookup(Object key) {
            return get(key);
        }
    }

    public final Index byKey = new Index();
}
