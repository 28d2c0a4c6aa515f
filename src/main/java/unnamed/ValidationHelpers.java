package unnamed;

/** Checks of generated value builders. */
public final class ValidationHelpers {
    private ValidationHelpers() {
    }

    /** Throws IllegalStateException naming the properties that were not set. */
    public static void reportMissing(StringBuilder missing, String prefix) {
        throw new IllegalStateException(prefix + missing);
    }
}
