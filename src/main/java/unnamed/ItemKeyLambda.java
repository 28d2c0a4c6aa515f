package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's key of the item at an index: the key selector applied to that element. */
public class ItemKeyLambda implements ComposeFunction {
    public final Object selector;
    public final List items;
    public final byte kind;

    public ItemKeyLambda(Object selector, List items, byte kind) {
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return ((Function1) selector).invoke(items.get(((Number) index).intValue()));
    }
}
