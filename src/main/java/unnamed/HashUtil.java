package unnamed;

/** Equality and hashing helpers of generated value classes. */
public class HashUtil {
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
}
