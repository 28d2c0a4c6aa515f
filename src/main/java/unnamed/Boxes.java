package unnamed;

/** Box layouts as the add-source and premium screens name them (see BoxLayouts). */
public final class Boxes {
    private Boxes() {
    }

    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMin) {
        return BoxLayouts.boxPolicy(alignment, propagateMin);
    }

    public static BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMin) {
        return BoxLayouts.boxPolicy(alignment, propagateMin);
    }

    public static void box(Combinable modifier, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
