package unnamed;

/** rowMeasurePolicy as some screens name it: a Row with the given arrangement and vertical alignment. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(true, (Arrangement) arrangement, (Alignment) alignment);
    }

    public static RowColumnMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
