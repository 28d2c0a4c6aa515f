package unnamed;

/**
 * The lazy-list key of an item, its variant chosen by kind: 21 a channel group (a GroupInfo, its
 * name), 22 a source of the sources list (its id), 25 a home row's item (a HomeItem, its key), 26 a
 * title to resume (a ResumeItem, "r" and its id), 28 a profile (its id). KeySelector is its other
 * name.
 */
public class KeyFactory implements ComposeFunction {
    public final byte kind;

    public KeyFactory(byte kind) {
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
        if (kind == 28) {
            return ((Profile) item).id;
        }
        if (kind == 25) {
            return ((HomeItem) item).key;
        }
        return "r".concat(((ResumeItem) item).id);
    }
}
