package unnamed;

import java.util.List;

/**
 * The content type of a lazy list item by index, for the lists LazyListItemsBuilder builds: none of
 * them gives a content type, so every item of the list has the type null (all items share one
 * type and are reused alike). kind is the compiled lambda's variant.
 */
public final class ItemTypeProvider implements ComposeFunction {
    public final List items;
    public final byte kind;

    public ItemTypeProvider(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
