package unnamed;

/** Column's measure policy as the settings screens name it (see Columns). */
public final class MeasureHelper {
    private MeasureHelper() {
    }

    public static RowColumnMeasurePolicy columnPolicy(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
