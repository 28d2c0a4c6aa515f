package unnamed;

/** rowMeasurePolicy as the profiles screen names it: a Row with the arrangement and vertical alignment. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static ProgressIndicatorState rememberIndicator(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(true, (Arrangement) arrangement, (Alignment) alignment);
    }
}
