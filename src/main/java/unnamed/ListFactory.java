package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's list builders: a list being built (an ItemList), listOf, and the built read-only copy. */
public final class ListFactory extends ItemList {
    /** kotlin's listOf(elements): a read-only list of them. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ItemList newItemList() {
        return new ListFactory();
    }

    /** The read-only copy of a built list. */
    public static ItemList copyOf(ItemList list) {
        return new ItemList(list);
    }
}
