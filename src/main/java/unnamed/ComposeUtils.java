package unnamed;

/** Helpers under one name; the runtime ones: the compound key hash set (see Composer.set) and rememberComposableLambda. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Null-tolerant equals (kotlin's Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposeConfig.remember(key, block, composer);
    }

    /** A new focus requester for the caller to remember (rememberFocusRequester). */
    public static FocusRequesterTarget rememberFocusRequester(Object composer) {
        return new FocusRequesterTarget();
    }

    /** The modifier with a focus requester's mark (see Modifiers.focusRequester). */
    public static Modifier withFocus(Modifier modifier, FocusRequesterTarget requester) {
        return Modifiers.focusRequester(modifier, requester);
    }
}
