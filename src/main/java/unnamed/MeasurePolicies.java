package unnamed;

/** Measure policies under the names some screens use: DEFAULT is a Box's, children at the top start. */
public final class MeasurePolicies {
    public static final BoxMeasurePolicy DEFAULT = BoxMeasurePolicy.DEFAULT;

    private MeasurePolicies() {
    }
}
