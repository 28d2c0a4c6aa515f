package unnamed;

/** rowMeasurePolicy as the premium screens name it (see RowPolicies). */
public final class Rows {
    private Rows() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.measurePolicy(arrangement, alignment, composer, changed);
    }
}
