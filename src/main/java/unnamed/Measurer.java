package unnamed;

/**
 * A LayoutElement that measures a Measurable under long constraints, giving a MeasureResult.
 */
public interface Measurer extends LayoutElement {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);
}
