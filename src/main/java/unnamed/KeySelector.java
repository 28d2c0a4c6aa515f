package unnamed;

/**
 * The lazy-list key of an item, by kind: 21 a channel group (a GroupInfo, its name), 22 a source of
 * the sources list (a SourceEntry, its id); any other kind an item that is its own key.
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
        if (kind == 22) {
            return ((SourceEntry) item).id;
        }
        return item;
    }
}
