package unnamed;

/** Shared argument checks. */
public class ModifierKey {
    /** Throws IllegalArgumentException with the message when the string is null or empty. */
    public static void requireNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
