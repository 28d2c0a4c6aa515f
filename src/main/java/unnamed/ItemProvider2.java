package unnamed;

import java.util.List;

/** A lazy list's key of the item at an index, as some rails name it (see ItemKeyLambda). */
public final class ItemProvider2 extends ItemKeyLambda {
    public ItemProvider2(Object selector, List items, byte kind) {
        super(selector, items, kind);
    }
}
