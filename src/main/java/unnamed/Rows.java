package unnamed;

/** rowMeasurePolicy as the premium screens name it (see RowPolicies). */
public final class Rows {
    private Rows() {
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** A settings row: the icon, the title over the subtitle, running onClick when chosen. */
    public static void iconRow(IconGraphic icon, String title, String subtitle, Action onClick, Composer composer, int changed) {
        SettingsRows.row(icon, title, subtitle, 0L, null, onClick, composer, changed, 24);
    }
}
