package unnamed;

import java.util.List;

/**
 * A lazy list's content type of the item at an index, for lists that give none: null, so all
 * items share one type.
 */
public class ContentTypeLambda implements ComposeFunction {
    public final List items;
    public final byte kind;

    public ContentTypeLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
