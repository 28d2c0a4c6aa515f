package unnamed;

/** String helpers under one name; wrapInt puts an int between a prefix and a suffix. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + the boolean's hash) times multiplier: one step of a 31-based hash. */
    public static int hashStep(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the text's hash, 0 for null) times multiplier: one step of a 31-based hash. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The English text (before + value + after), or the French one, by the app's language. */
    public static String format(String englishBefore, String value, String englishAfter, String french) {
        return LocalizedText.format(englishBefore, value, englishAfter, french);
    }

    public static String join(String a, String b, String c, String d, String e) {
        return format(a, b, c, d, e);
    }

    /** The five parts joined in order (a data class's toString). */
    public static String format(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Puts the text as a JSON string under key (SourceSyncLambda's name for JsonParser.put). */
    public static JsonElement putPrimitive(String value, java.util.Map map, String key) {
        return JsonParser.put(value, map, key);
    }
}
