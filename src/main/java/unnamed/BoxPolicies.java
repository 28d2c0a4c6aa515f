package unnamed;

/** rememberBoxMeasurePolicy as some screens name it: a Box placing its children at the alignment. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** propagateMin: the children get the Box's minimum constraints too. */
    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMin) {
        if (!propagateMin && alignment == Alignment.TOP_START) {
            return BoxMeasurePolicy.DEFAULT;
        }
        return new BoxMeasurePolicy((Alignment) alignment, propagateMin);
    }

    public static BoxMeasurePolicy box(Object alignment, boolean propagateMin) {
        return measurePolicy(alignment, propagateMin);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMin) {
        return measurePolicy(alignment, propagateMin);
    }
}
