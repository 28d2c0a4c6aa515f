package unnamed;

import java.util.Objects;

/**
 * A style (or other annotation) over the characters from start to end of an annotated text, with a
 * tag (AnnotatedString.Range; while a builder still has it open, end is Integer.MIN_VALUE until
 * toRange closes it at the text's length).
 */
public final class StyleRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public StyleRange(int start, int end, Object item) {
        this(item, start, end, "");
    }

    /** The compiled constructor with defaults: bit 4 of mask leaves end open; the tag is empty. */
    public StyleRange(Object item, int start, int end, int mask) {
        this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, (String) null);
    }

    private StyleRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag == null ? "" : tag;
    }

    /** This range closed: an end still open becomes defaultEnd. */
    public StyleRange toRange(int defaultEnd) {
        return new StyleRange(item, start, end == Integer.MIN_VALUE ? defaultEnd : end, tag);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StyleRange)) {
            return false;
        }
        StyleRange range = (StyleRange) other;
        return start == range.start && end == range.end && Objects.equals(item, range.item) && tag.equals(range.tag);
    }

    @Override
    public int hashCode() {
        return ((Objects.hashCode(item) * 31 + start) * 31 + end) * 31 + tag.hashCode();
    }
}
