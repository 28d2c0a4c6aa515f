package unnamed;

/** rowMeasurePolicy as the player names it: a Row with the arrangement and vertical alignment. */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, VerticalAlign alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(true, (Arrangement) arrangement, (Alignment) alignment);
    }
}
