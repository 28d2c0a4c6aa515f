package unnamed;

/** rowMeasurePolicy as the channel row names it: a Row with the given arrangement and vertical alignment (see RowLayouts). */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static RowPolicy composableLambda(Arrangement arrangement, StyleKey verticalAlignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy(arrangement, (VerticalAlign) verticalAlignment, composer, changed);
    }
}
