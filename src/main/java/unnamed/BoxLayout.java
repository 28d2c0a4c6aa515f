package unnamed;

/** The Box measure policy under the name the shared screen helpers give it (see BoxLayouts). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy policyOf(Object alignment, boolean propagateMin) {
        return BoxLayouts.measurePolicy(alignment, propagateMin);
    }
}
