package unnamed;

/** rememberComposableLambda as PlayerOverlayKt calls it (see ComposeConfig.remember). */
public final class ComposeBits {
    private ComposeBits() {
    }

    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposeConfig.remember(key, block, composer);
    }

    /** Modifiers.focusRequester under the player screen's name. */
    /** Null-tolerant equals (see ComposeUtils.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return ComposeUtils.areEqual(first, second);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequesterTarget requester) {
        return Modifiers.focusRequester(modifier, requester);
    }
}
