package unnamed;

/** The failure of a state check as the node applier names it (see Diagnostics.throwIllegalState). */
public final class InlineErrors {
    private InlineErrors() {
    }

    public static void throwIllegalState(String message) {
        Diagnostics.throwIllegalState(message);
    }
}
