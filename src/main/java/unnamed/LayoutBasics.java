package unnamed;

/**
 * The player's names: the plain arrangements (rows from the start, columns from the top),
 * BackHandler (see BackHandling) and the plain surface its screen sits on.
 */
public final class LayoutBasics {
    public static final Arrangement ARRANGE_START = Arrangement.TOP;
    public static final Arrangement ARRANGE_TOP = Arrangement.TOP;

    private LayoutBasics() {
    }

    /** A box with the modifier holding content (the alignment, when null, top start). */
    public static void surface(Combinable modifier, Object alignment, Object content, Composer composer, int changed) {
        UiPrimitives.box(modifier, alignment, content, composer, changed);
    }

    public static void backHandler(boolean enabledPlaceholder, Object onBack, Composer composer, int changed) {
        BackHandling.handleBack(enabledPlaceholder, onBack, composer, changed);
    }
}
