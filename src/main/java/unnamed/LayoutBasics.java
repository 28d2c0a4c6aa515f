package unnamed;

/** The plain arrangements as the player names them: rows from the start, columns from the top. */
public final class LayoutBasics {
    public static final Arrangement ARRANGE_START = Arrangement.TOP;
    public static final Arrangement ARRANGE_TOP = Arrangement.TOP;

    private LayoutBasics() {
    }
}
