package unnamed;

/** columnMeasurePolicy as some screens name it: a Column with the given arrangement and horizontal alignment. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy columnPolicy(Arrangement arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, arrangement, (Alignment) alignment);
    }
}
