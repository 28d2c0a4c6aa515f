package unnamed;

public final class DetailedException extends Exception {
    public DetailedException(String str) {
        super(requireDetail(str));
    }

    /**
     * The no-argument form skips the detail check and leaves the message null.
     */
    public DetailedException() {}

    // Validates the message before it is handed to the superclass constructor.
    private static String requireDetail(String str) {
        // Empty messages are rejected here, before the superclass constructor runs.
        ModifierKey.requireNotEmpty(str, "Detail message must not be empty");
        return str;
    }
}
