package unnamed;

import java.util.List;

/** The page count of a carousel: one page an item of its list. kind is the compiled variant. */
public final class PageCountProvider implements NoArgFunction {
    public final List items;
    public final byte kind;

    public PageCountProvider(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return items.size();
    }
}
