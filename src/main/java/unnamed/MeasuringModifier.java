package unnamed;

/**
 * A layout modifier node that measures in a {@link MeasuringScope} and consumes window insets:
 * createWrapper gives the insets its content sees as consumed, from those consumed above it.
 */
public interface MeasuringModifier extends LayoutModifier {
    ModifierWrapper createWrapper(InsetsSides consumedAbove);

    MeasureResult measure(MeasuringScope scope, Measurable content, long constraints);

    @Override
    default MeasureResult measure(MeasureScope scope, Measurable content, long constraints) {
        return measure((MeasuringScope) scope, content, constraints);
    }
}
