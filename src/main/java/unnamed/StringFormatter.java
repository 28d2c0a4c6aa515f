package unnamed;

/** String helpers under one name; wrapInt puts an int between a prefix and a suffix. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
