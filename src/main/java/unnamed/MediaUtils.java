package unnamed;

/** Media search helpers (media3 Util). */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** Index of the last value at most the given one in the sorted list, never below 0. */
    public static int floorIndex(LongList list, long value) {
        int low = 0;
        int high = list.size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (list.get(mid) <= value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(0, high);
    }
}
