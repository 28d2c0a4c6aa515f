package unnamed;

/** Kotlin's error(): a broken precondition of a node's state. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
