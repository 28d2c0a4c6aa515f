package unnamed;

import java.util.List;

/** {@link ContentTypeLambda} under the name the channel and card lists give it. */
public final class TypeMapper extends ContentTypeLambda {
    public TypeMapper(List items, byte kind) {
        super(items, kind);
    }
}
