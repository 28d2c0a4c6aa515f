package unnamed;

/** The indent of a paragraph's first line and of the other lines, as packed text units (see TextUnits). */
public final class TextIndent implements IndentSpec {
    public static final TextIndent NONE = new TextIndent(0L, 0L);

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextIndent && ((TextIndent) o).firstLine == firstLine && ((TextIndent) o).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + TextUnits.format(firstLine) + ", restLine=" + TextUnits.format(restLine) + ")";
    }
}
