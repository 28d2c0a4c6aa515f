package unnamed;

/** Column's measure policy under the build's short name (see ColumnLayout.measurePolicy). */
public final class v50 {
    private v50() {
    }

    public static RowColumnMeasurePolicy a(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
