package unnamed;

/**
 * Makes the content of a lazy layout's items (Compose's LazyLayoutItemContentFactory): the item
 * arguments the content is composed with and the function that supplies the current item provider.
 */
public final class ScreenEffect {
    public final ArgumentHolder args;
    public final jb1 itemProvider;
    /** itemProvider and args under the names the item content reads them by. */
    public final ValueSupplier provider;
    public final ArgumentHolder holder;
    /** itemProvider as a kotlin function, as the lazy layout's measure scope reads it. */
    public final kotlin.jvm.functions.Function0 itemProviderFactory;
    /** The content made for each item key, kept while the item is composed (see ItemCursor). */
    private final java.util.HashMap<Object, ItemCursor> cursors = new java.util.HashMap<>();

    public ScreenEffect(ArgumentHolder args, jb1 itemProvider) {
        this.args = args;
        this.itemProvider = itemProvider;
        this.provider = itemProvider::b;
        this.holder = args;
        this.itemProviderFactory = itemProvider::b;
    }

    /**
     * The composable content (composer, changed flags) of the item at index with key: it composes
     * the item the key names at its current index. The same content is given back for a key while
     * that item is composed, so an item that moves keeps its composition.
     */
    public kotlin.jvm.functions.Function2 getContent(int index, Object key, Object contentType) {
        ItemCursor cursor = cursors.get(key);
        if (cursor == null) {
            cursor = new ItemCursor(index, key);
            cursors.put(key, cursor);
        }
        cursor.index = index;
        if (cursor.content == null) {
            cursor.content = new LambdaDispatcher(this, cursor, (byte) 13);
        }
        return (kotlin.jvm.functions.Function2) cursor.content;
    }
}
