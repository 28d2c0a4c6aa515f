package unnamed;

import java.util.List;

/**
 * A lazy list's items with their key selector: as a function it gives the key of the item at an
 * index (see ItemKeyLambda); get and size read the list, getKey the key at an index. The lists
 * built with it give no content type, so every item's type is null.
 */
public final class ItemProvider extends ItemKeyLambda {
    /** The items' content as the item measurer reads their content types from it (this provider). */
    public final ItemProvider itemContent = this;

    public ItemProvider(Object selector, List items, byte kind) {
        super(selector, items, kind);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }

    public Object getKey(int index) {
        return invoke(index);
    }

    public Object getContentType(int index) {
        return null;
    }
}
