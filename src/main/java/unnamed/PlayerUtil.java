package unnamed;

/** Search and clamp helpers (media3 Util). */
public final class PlayerUtil {
    private PlayerUtil() {
    }

    /** Index of the last element at most value in the sorted array, or -1 when there is none. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return -(index + 2);
        }
        while (--index >= 0 && array[index] == value) {
        }
        return inclusive ? index + 1 : index;
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
