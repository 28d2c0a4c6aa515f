package unnamed;

/**
 * Compose helpers as the add-source and player screens (LocalLookup) name them: modifier
 * materializing, packed colours from ARGB values, and the sorted-key search of a sparse table.
 */
public final class ComposeKit {
    /** What an instance stands for: 0, the activity-result contract that opens a document (the add-source file picker). */
    public final byte kind;

    private ComposeKit() {
        this.kind = -1;
    }

    /** The file picker's activity-result contract (kind 0, OpenDocument): see {@link #createIntent}. */
    public ComposeKit(byte kind) {
        this.kind = kind;
    }

    /** The intent that opens a document of one of the MIME types given (a String array). */
    public android.content.Intent createIntent(Object input) {
        return new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(android.content.Intent.CATEGORY_OPENABLE)
                .putExtra(android.content.Intent.EXTRA_MIME_TYPES, (String[]) input)
                .setType("*/*");
    }

    /** The picked document's URI, or null when the picker was cancelled. */
    public Object parseResult(int resultCode, android.content.Intent data) {
        return resultCode == android.app.Activity.RESULT_OK && data != null ? data.getData() : null;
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

    /** Modifier.composed: the modifier followed by what the factory (a Function0 giving a modifier) builds. */
    public static Modifier composed(Combinable modifier, Object factory) {
        return ((Modifier) modifier).then((Modifier) ((kotlin.jvm.functions.Function0<?>) factory).invoke());
    }

    /** Drag gestures (detectDragGestures under key) after the given modifier: start, each drag step, end. */
    public static Modifier dragGestures(Combinable modifier, Object key, ComposeFunction onStart, ComposeFunction onDrag, Object onEnd) {
        return ((Modifier) modifier).then(new GestureElement(null, onStart, onDrag, onEnd));
    }
}
