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

    /** (hash + value) times multiplier: one step of a 31-based hash. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** prefix, first, middle, second, suffix. */
    public static String concatInts(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** (hash + the value's hashCode) times multiplier. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + the boolean's hash) times multiplier: one step of a 31-based hash. */
    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static String appendClosing(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Puts value as a JSON string (null as JSON null) under key in a request body. */
    public static JsonElement putString(String value, java.util.Map map, String key) {
        return JsonParser.put(value, map, key);
    }

    public static JsonElement put(String value, java.util.Map map, String key) {
        return JsonParser.put(value, map, key);
    }

    public static JsonElement putPrimitive(String value, java.util.Map map, String key) {
        return JsonParser.put(value, map, key);
    }

    public static JsonElement putJson(String value, java.util.Map map, String key) {
        return JsonParser.put(value, map, key);
    }

    public static int combineString(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    /** (hash + the boolean's hash) times multiplier: one step of a 31-based hash. */
    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return combineHash(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return combineHash(hash, multiplier, value);
    }

    /** (hash + value) times multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + the string's hash, 0 for null) times multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + the boolean's hash) times multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String mergeSubtitle(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** prefix, the number, then suffix. */
    public static String format(int value, String prefix, String suffix) {
        return messageBuilder(value, prefix, suffix).toString();
    }

    /** prefix, then the number. */
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    /** Same as format: prefix, the number, then suffix. */
    public static String concatInt(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    /** Closes the resource (kotlin's AutoCloseable.closeFinally without a primary exception). */
    public static void closeResource(AutoCloseable resource) throws Exception {
        resource.close();
    }

    /** Appends the number and the closing text and gives the whole string. */
    public static String finish(StringBuilder sb, int value, String suffix) {
        return appendClosing(sb, value, suffix);
    }

    public static String concatNumber(String prefix, int value) {
        return prefix + value;
    }

    /** The English text (before + value + after), or the French one, by the app's language. */
    public static String localizedJoin(String englishBefore, String value, String englishAfter, String french) {
        return LocalizedText.format(englishBefore, value, englishAfter, french);
    }

    /** Same as localizedJoin. */
    public static String localize(String englishBefore, String value, String englishAfter, String french) {
        return localizedJoin(englishBefore, value, englishAfter, french);
    }

    public static String concatAll(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    /** The English sentence around {@code value}, or the given French one, in the user's language. */
    public static String format(String prefix, String value, String suffix, String french) {
        return Localization.pick(french, prefix + value + suffix);
    }
}
