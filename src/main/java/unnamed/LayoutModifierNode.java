package unnamed;

/** A modifier node that measures the content it wraps (size, padding, offset). */
public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable content, long constraints);
}
