package unnamed;

/** columnMeasurePolicy as the profiles screen names it: a Column with the arrangement and horizontal alignment. */
public final class SpinnerFactory {
    private SpinnerFactory() {
    }

    public static ProgressState remember(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(false, (Arrangement) arrangement, (Alignment) alignment);
    }
}
