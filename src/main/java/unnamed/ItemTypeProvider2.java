package unnamed;

import java.util.List;

/** A lazy list's content type of the item at an index, as some rails name it (see ContentTypeLambda). */
public final class ItemTypeProvider2 extends ContentTypeLambda {
    public ItemTypeProvider2(List items, byte kind) {
        super(items, kind);
    }
}
