package unnamed;

/**
 * The lazy-list key of an item, by kind: 21 a channel group (a GroupInfo, its name); any other
 * kind an item that is its own key.
 */
public final class KeySelector implements ComposeFunction {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 21) {
            return ((GroupInfo) item).name;
        }
        return item;
    }
}
