package unnamed;

/** columnMeasurePolicy as the premium screens name it: a Column with the arrangement and horizontal alignment. */
public final class Columns {
    private Columns() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, (Arrangement) arrangement, (Alignment) alignment);
    }
}
