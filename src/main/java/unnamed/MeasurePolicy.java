package unnamed;

import java.util.List;

/**
 * How a layout node measures and places its children. The intrinsic sizes default to measuring
 * the policy with children that report their own intrinsic sizes.
 */
public interface MeasurePolicy extends bf2 {
    MeasureResult measure(MeasureScope scope, List<Measurable> children, long constraints);

    default int minWidth(IntrinsicMeasureScope scope, List<Measurable> children, int height) {
        return Intrinsics.measure(this, (MeasureScope) scope, children, Intrinsics.MIN_WIDTH, height);
    }

    default int maxWidth(IntrinsicMeasureScope scope, List<Measurable> children, int height) {
        return Intrinsics.measure(this, (MeasureScope) scope, children, Intrinsics.MAX_WIDTH, height);
    }

    default int minHeight(IntrinsicMeasureScope scope, List<Measurable> children, int width) {
        return Intrinsics.measure(this, (MeasureScope) scope, children, Intrinsics.MIN_HEIGHT, width);
    }

    default int maxHeight(IntrinsicMeasureScope scope, List<Measurable> children, int width) {
        return Intrinsics.measure(this, (MeasureScope) scope, children, Intrinsics.MAX_HEIGHT, width);
    }
}
