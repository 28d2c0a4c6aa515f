package unnamed;

import java.util.List;

/** {@link ContentTypeLambda} under the name the sectioned lists give it. */
public final class IndexedLookup extends ContentTypeLambda {
    public IndexedLookup(List items, byte kind) {
        super(items, kind);
    }
}
