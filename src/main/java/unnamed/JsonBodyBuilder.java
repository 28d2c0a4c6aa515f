package unnamed;

/** String building helpers. */
public class JsonBodyBuilder {
    /** prefix, the number, then suffix, left open for more. */
    public static StringBuilder messageBuilder(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
