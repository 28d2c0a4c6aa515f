package unnamed;

/**
 * The premium screens' names: the plain arrangements (rows from the start, columns from the top)
 * and BackHandler (see BackHandling).
 */
public final class CommonUi {
    public static final Arrangement COLUMN_TOP = Arrangement.TOP;
    public static final Arrangement ROW_START = Arrangement.TOP;

    private CommonUi() {
    }

    public static void backHandler(boolean enabledPlaceholder, Object onBack, Composer composer, int changed) {
        BackHandling.handleBack(enabledPlaceholder, onBack, composer, changed);
    }
}
