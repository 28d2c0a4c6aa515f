package unnamed;

/**
 * Makes the content of a lazy layout's items (Compose's LazyLayoutItemContentFactory): the item
 * arguments the content is composed with and the function that supplies the current item provider.
 */
public final class ScreenEffect {
    public final ArgumentHolder args;
    public final jb1 itemProvider;

    public ScreenEffect(ArgumentHolder args, jb1 itemProvider) {
        this.args = args;
        this.itemProvider = itemProvider;
    }
}
