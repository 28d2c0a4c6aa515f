package unnamed;

/** Steps of a 31-based hash over a value class's fields. */
public final class HashHelpers {
    private HashHelpers() {
    }

    /** (hash + the string's hash, 0 for null) times multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + value) times multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return JsonBodyBuilder.mixInt(value, hash, multiplier);
    }
}
