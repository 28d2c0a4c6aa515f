package unnamed;

/** columnMeasurePolicy as the settings rows name it (see ColumnPolicies). */
public final class ColumnMeasurer {
    private ColumnMeasurer() {
    }

    public static RowColumnMeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, (Arrangement) arrangement, (Alignment) alignment);
    }
}
