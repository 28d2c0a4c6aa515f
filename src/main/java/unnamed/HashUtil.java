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
}
