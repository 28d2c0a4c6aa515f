package unnamed;

/** String building helpers for the source summary: templates and picking the French or English text. */
public final class StringJoins {
    private StringJoins() {
    }

    /** The English text built from three parts, or the given French text, by the app's language. */
    public static String joinLocalized(String englishStart, String value, String englishEnd, String french) {
        return Localization.pick(french, englishStart + value + englishEnd);
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String prefix(String prefix, String value) {
        return prefix + value;
    }
}
