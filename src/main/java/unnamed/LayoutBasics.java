package unnamed;

/**
 * The player's names: the plain arrangements (rows from the start, columns from the top) and
 * BackHandler (see BackHandling).
 */
public final class LayoutBasics {
    public static final Arrangement ARRANGE_START = Arrangement.TOP;
    public static final Arrangement ARRANGE_TOP = Arrangement.TOP;

    private LayoutBasics() {
    }

    public static void backHandler(boolean enabledPlaceholder, Object onBack, Composer composer, int changed) {
        BackHandling.handleBack(enabledPlaceholder, onBack, composer, changed);
    }
}
