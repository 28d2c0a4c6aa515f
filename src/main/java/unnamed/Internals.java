package unnamed;

/** The Compose runtime's internal-error check: misuse of the slot table fails at once. */
public final class Internals {
    private Internals() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
