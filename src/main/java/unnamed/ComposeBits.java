package unnamed;

/** rememberComposableLambda as PlayerOverlayKt calls it (see ComposeConfig.remember). */
public final class ComposeBits {
    private ComposeBits() {
    }

    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposeConfig.remember(key, block, composer);
    }
}
