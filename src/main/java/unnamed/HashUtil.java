package unnamed;

/** Equality and hashing helpers of generated value classes. */
public class HashUtil {
    /** One step of a field-by-field hash over a long field: (hash + its hash) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The five parts joined, left open for more (see joinToBuilder). */
    public static StringBuilder startDescription(String a, String b, String c, String d, String e) {
        return joinToBuilder(a, b, c, d, e);
    }

    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    /** One step of a field-by-field hash over a float field. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    /** Appends a packed colour as Color(r, g, b, a, space), then the next field's label. */
    public static void appendField(long color, String next, StringBuilder sb) {
        be3.t(color, next, sb);
    }

    public static boolean valuesEqual(int first, int second) {
        return first == second;
    }

    /** The ordinal of an enum stored as an int: values count from 1, 0 stands for null. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** The compound key hash set of compiled layouts (see Composer.set). */
    public static void applyCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    /** The inside of the key hash set, after the caller found the hash new: stores and applies it. */
    public static void applyKeyHash(int hash, Composer composer, int same, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hash, setter);
    }

    /** A one-entry map from an annotation type to an annotation, as field descriptors hold them. */
    public static java.util.HashMap annotationMap(Class type, java.lang.annotation.Annotation annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }

    public static java.util.Map toUnmodifiable(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(map));
    }

    /** (hash + the float's hash) times multiplier: one step of a 31-based hash. */
    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The builder's text followed by the two parts. */
    public static String joinWithSuffix(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static StringBuilder startBuilder(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendPair(StringBuilder sb, float a, String b, float c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** The five parts joined, left open for more. */
    public static StringBuilder joinToBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return joinToBuilder(a, b, c, d, e);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder begin(String a, float b, String c, float d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static void appendFloatPair(StringBuilder sb, float a, String b, float c, String d) {
        appendPair(sb, a, b, c, d);
    }

    public static String end(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String joinPath(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder holding the five texts, for a toString to go on with. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    /** (hash + the long's hash) times multiplier: one step of a 31-based hash. */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String appendToString(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendParts(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** A query's text from its start, its condition and its end. */
    public static String buildQuery(String start, String condition, String end) {
        return start + condition + end;
    }

    /** The three texts joined, as the sync's entry-id input names it. */
    public static String combine(String a, String b, String c) {
        return join(a, b, c);
    }

    /** {@link #builderOf}, as the media queries name it. */
    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    /** {@link #appendToString}, as the media queries name it. */
    public static String concatThree(StringBuilder sb, String a, String b) {
        return appendToString(sb, a, b);
    }

    /** {@link ComposeUtils#rememberFocusRequester} under this class's name. */
    public static FocusRequesterTarget rememberFocusRequester(Object composer) {
        return ComposeUtils.rememberFocusRequester(composer);
    }

    /** Ends a transformed draw (withTransform): restores the canvas saved before it and the size it had. */
    public static void restore(DrawContextImpl context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    /** The three parts joined: a sentence around a value. */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
