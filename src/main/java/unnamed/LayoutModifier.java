package unnamed;

/** A modifier node that measures the content it wraps (size, padding, offset). */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope scope, Measurable content, long constraints);

    /** Called once the node has been measured again after asking for it. */
    default void resetNeedsRemeasure() {
    }
}
