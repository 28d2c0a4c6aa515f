package unnamed;

/** Null-safe equality (kotlin's areEqual), as the profile screen names it. */
public final class ObjectChecks {
    /** Attaches requester to modifier, so a focus request lands on this node (see ComposeBits.focusRequester). */
    public static Modifier withFocusRequester(Modifier modifier, FocusRequesterTarget requester) {
        return ComposeBits.focusRequester(modifier, requester);
    }

    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
