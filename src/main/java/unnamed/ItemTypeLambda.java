package unnamed;

import java.util.List;

/** ContentTypeLambda (a lazy list's content type by index: none) as the sources list names it. */
public final class ItemTypeLambda extends ContentTypeLambda {
    public ItemTypeLambda(List items, byte kind) {
        super(items, kind);
    }
}
