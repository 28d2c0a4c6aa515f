package unnamed;

import java.util.Objects;

/** Kotlin-style helpers under their leftover short name: v is equality that accepts nulls; J focusRequester; O rememberComposableLambda. */
public final class ts1 {
    private ts1() {
    }

    public static boolean v(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Modifier.focusRequester: focus requests sent to requester reach this node. */
    public static Modifier J(mo2 modifier, q71 requester) {
        return Modifiers.focusRequester((Modifier) modifier, (FocusRequesterTarget) requester);
    }

    /** rememberComposableLambda (see ComposeConfig.remember). */
    public static ComposableContent O(int key, Object block, Composer composer) {
        return ComposeConfig.remember(key, block, composer);
    }
}
