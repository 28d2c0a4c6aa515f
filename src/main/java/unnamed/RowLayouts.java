package unnamed;

/** rowMeasurePolicy as some screens name it: a Row with the given arrangement and vertical alignment. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy rowPolicy(Arrangement arrangement, VerticalAlign alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(true, arrangement, (Alignment) alignment);
    }
}
