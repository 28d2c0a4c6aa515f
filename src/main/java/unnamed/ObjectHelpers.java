package unnamed;

/** Steps of generated equals/hashCode/toString for float fields. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** (hash + the float's hash) times multiplier: one step of a 31-based hash. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return mixFloat(value, hash, multiplier);
    }

    public static StringBuilder startToString(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
