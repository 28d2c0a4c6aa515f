package unnamed;

/** Steps of generated hashCode/toString methods and small string joins. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the float's hash) times multiplier: one step of a 31-based hash. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static StringBuilder startToString(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String endToString(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concatAll(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** Sets the node's compound key hash (see ComposeUtils.setKeyHash). */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        ComposeUtils.setKeyHash(hash, composer, setter, same);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
