package unnamed;

/** Small text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** A range as text: open, start, separator, end, close, e.g. "[2, 5)". */
    public static String formatRange(int start, int end, String open, String separator, String close) {
        return open + start + separator + end + close;
    }
}
