package unnamed;

/** The plain arrangements as the premium screens name them: rows from the start, columns from the top. */
public final class CommonUi {
    public static final Arrangement COLUMN_TOP = Arrangement.TOP;
    public static final Arrangement ROW_START = Arrangement.TOP;

    private CommonUi() {
    }
}
