package unnamed;

/** String building and hash steps of generated toString and hashCode methods. */
public final class Utf16Consts {
    private Utf16Consts() {
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** (hash + the float's hash) times multiplier: one step of a 31-based hash. */
    public static int combineHash(float value, int hash, int multiplier) {
        return HashUtil.combineFloat(value, hash, multiplier);
    }

    /** The compound key hash set of compiled layouts as the parental screen names it (see Composer.set). */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }
}
