package unnamed;

/** rowMeasurePolicy as the settings rows name it (see RowPolicies). */
public final class RowMeasurer {
    private RowMeasurer() {
    }

    public static RowColumnMeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.measurePolicy(arrangement, alignment, composer, changed);
    }
}
