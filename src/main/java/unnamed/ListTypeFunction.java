package unnamed;

import java.util.List;

/** {@link ContentTypeLambda} under the name the playback list gives it. */
public final class ListTypeFunction extends ContentTypeLambda {
    public ListTypeFunction(List items, byte kind) {
        super(items, kind);
    }
}
