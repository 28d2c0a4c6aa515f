package unnamed;

/** The failure of a text input session started where another one is already active. */
public final class SessionFailures {
    private SessionFailures() {
    }

    /** Always throws IllegalStateException: only one text input session may run at a point of the tree. */
    public static void alreadyActive() {
        throw new IllegalStateException("A text input session is already active here");
    }
}
