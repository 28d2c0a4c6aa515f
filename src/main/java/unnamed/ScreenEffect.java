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

    public ScreenEffect(ArgumentHolder args, jb1 itemProvider) {
        this.args = args;
        this.itemProvider = itemProvider;
        this.provider = itemProvider::b;
        this.holder = args;
    }
}
