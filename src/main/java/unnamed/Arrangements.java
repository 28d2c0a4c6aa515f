package unnamed;

/** Arrangements as some screens name them: a Column's default (top) and a Row's default (start). */
public final class Arrangements {
    public static final Arrangement TOP = Arrangement.TOP;
    public static final Arrangement START = Arrangement.TOP;
    public static final Arrangement ROW_ARRANGEMENT = START;

    private Arrangements() {
    }

    /** BackHandler as the source and player screens name it (see BackHandling). */
    public static void backHandler(boolean enabledPlaceholder, Object onBack, Composer composer, int changed) {
        BackHandling.handleBack(enabledPlaceholder, onBack, composer, changed);
    }

    /** The Row policy as the parental screen names it (see RowLayout.rowMeasurePolicy). */
    public static FlowPolicy rememberRow(Object arrangement, VerticalAlign alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
