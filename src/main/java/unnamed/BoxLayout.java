package unnamed;

/** The Box measure policy under the name the shared screen helpers give it (see BoxLayouts). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy policyOf(Object alignment, boolean propagateMin) {
        return BoxLayouts.measurePolicy(alignment, propagateMin);
    }

    /** A Box with no content (see BoxLayouts.emptyBox). */
    public static void box(Combinable modifier, Composer composer, int changed) {
        BoxLayouts.emptyBox(modifier, composer, changed);
    }
}
