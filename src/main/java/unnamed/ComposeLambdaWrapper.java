package unnamed;

/** A composable lambda as LazyListItemsBuilder names it (see ComposeConfig). */
public final class ComposeLambdaWrapper extends ComposeConfig {
    public ComposeLambdaWrapper(int key, boolean cached, Object factory) {
        super(key, cached, factory);
    }
}
