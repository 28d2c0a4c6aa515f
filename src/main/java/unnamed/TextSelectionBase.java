package unnamed;

/**
 * Splits a text into segments for accessibility's move by granularity (Compose's
 * AbstractTextSegmentIterator): given the text, each subclass answers the segment before or after
 * an offset as {start, end}, or null when there is none. The answer array is reused.
 */
public abstract class TextSelectionBase {
    private String text = "";
    private final int[] segment = new int[2];

    public void initialize(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public abstract int[] getPrecedingWordRange(int offset);

    public abstract int[] getFollowingWordRange(int offset);

    /** {start, end}; null for an empty or negative range. */
    protected int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        segment[0] = start;
        segment[1] = end;
        return segment;
    }
}
