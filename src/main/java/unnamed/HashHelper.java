package unnamed;

/** Steps of a field-by-field hash as generated code calls them: (hash + the field's hash) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
