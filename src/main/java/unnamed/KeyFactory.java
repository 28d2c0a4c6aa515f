package unnamed;

/**
 * The lazy-list key of an item, its variant chosen by kind: 25 a home row's item (a HomeItem, its
 * key), 26 a title of the home's resume rail (a HomeItem, "r" and its key), 28 a profile (its id).
 */
public final class KeyFactory implements ComposeFunction {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 28) {
            return ((Profile) item).id;
        }
        if (kind == 25) {
            return ((HomeItem) item).key;
        }
        return "r".concat(((HomeItem) item).key);
    }
}
