package unnamed;

/** Argument failures as some layout code raises them. */
public final class Log {
    private Log() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
