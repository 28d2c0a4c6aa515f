package unnamed;

/** Row's measure policy under the build's short name (see RowLayout.measurePolicy). */
public final class tp3 {
    private tp3() {
    }

    public static RowColumnMeasurePolicy a(Object arrangement, hr alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, (VerticalAlign) alignment, composer, changed);
    }
}
