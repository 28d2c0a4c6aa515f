package unnamed;

/** rowMeasurePolicy as the search and settings sections name it: a Row with the arrangement and vertical alignment. */
public final class TextBlockHelper {
    private TextBlockHelper() {
    }

    public static RowColumnMeasurePolicy row(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(true, (Arrangement) arrangement, (Alignment) alignment);
    }
}
