package unnamed;

/** Column's measure policy (arrangement and horizontal alignment) as the brand screens name it (see Columns). */
public final class SpringLayouts {
    private SpringLayouts() {
    }

    public static RowColumnMeasurePolicy rememberSpringValue(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
