package unnamed;

/** Reads an extra from image options, falling back to the key's default. */
public final class OptionLookup {
    private OptionLookup() {
    }

    public static Object get(RequestOptions options, OptionKey key) {
        Object value = options.extras.get(key);
        return value != null ? value : key.defaultValue;
    }
}
