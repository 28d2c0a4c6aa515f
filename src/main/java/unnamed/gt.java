package unnamed;

/** Box's measure policy under the build's short name (see BoxLayouts.boxPolicy). */
public final class gt {
    private gt() {
    }

    public static BoxMeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
