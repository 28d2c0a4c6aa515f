package unnamed;

/** A composable lambda (ComposeConfig) under the name list and screen builders make it by. */
public final class ComposableBlock extends ComposeConfig {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
