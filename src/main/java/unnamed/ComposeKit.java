package unnamed;

/**
 * Compose helpers as the add-source and player screens (LocalLookup) name them: modifier
 * materializing, packed colours from ARGB values, and the sorted-key search of a sparse table.
 */
public final class ComposeKit {
    private ComposeKit() {
    }

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    /** The packed colour of a 32-bit ARGB int. */
    public static long color(int argb) {
        return Colors.color(argb);
    }

    /** The packed colour of a 32-bit ARGB value held in a long. */
    public static long colorOf(long argb) {
        return Colors.color(argb);
    }

    /**
     * The index of key among the first size entries of the sorted keys, or, when absent, -(the
     * index it would be inserted at) - 1.
     */
    public static int binarySearch(int size, int key, int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
