package unnamed;

/**
 * Base of launchers registered with an activity result registry. Under the same name some screens
 * read the plain arrangements: rows packed from the start, columns from the top.
 */
public class UiHelpers {
    public static final Arrangement ROW_START = Arrangement.TOP;
    public static final Arrangement COLUMN_TOP = Arrangement.TOP;
    public static final Arrangement TOP_ARRANGEMENT = Arrangement.TOP;
    public static final Arrangement VERTICAL_ARRANGEMENT = Arrangement.TOP;

    /** BackHandler as some screens name it (see BackHandling). */
    public static void backHandler(boolean enabledPlaceholder, Object onBack, Composer composer, int changed) {
        BackHandling.handleBack(enabledPlaceholder, onBack, composer, changed);
    }

}
