package unnamed;

/** Column's measure policy as the kids-profile PIN dialog names it (see Columns). */
public final class ProgressStyles {
    private ProgressStyles() {
    }

    public static RowColumnMeasurePolicy column(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
