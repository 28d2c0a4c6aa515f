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
    public static final Arrangement top = Arrangement.TOP;
    public static final Arrangement defaultArrangement = Arrangement.TOP;

    /** BackHandler as some screens name it (see BackHandling). */
    public static void backHandler(boolean enabledPlaceholder, Object onBack, Composer composer, int changed) {
        BackHandling.handleBack(enabledPlaceholder, onBack, composer, changed);
    }

    /** The premium screens' names for packed colours (see Colors) and modifier materializing. */
    public static long color(long argb) {
        return Colors.color(argb);
    }

    public static long argbColor(int argb) {
        return Colors.color(argb);
    }

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    /** Modifier.offset(x) as the timeline bar calls it: moves the content x dp toward the end, y unchanged. */
    public static Modifier offsetStart(Combinable modifier, float x) {
        return Modifiers.offset((Modifier) modifier, x, 0f);
    }
}
