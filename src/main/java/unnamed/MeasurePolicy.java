package unnamed;

import java.util.List;

/**
 * How a layout node measures and places its children. The intrinsic sizes default to measuring
 * the policy with children that report their own intrinsic sizes.
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List<Measurable> children, long constraints);

    default int minIntrinsicWidth(MeasureScope scope, List<Measurable> children, int height) {
        return Intrinsics.measure(this, scope, children, Intrinsics.MIN_WIDTH, height);
    }

    default int maxIntrinsicWidth(MeasureScope scope, List<Measurable> children, int height) {
        return Intrinsics.measure(this, scope, children, Intrinsics.MAX_WIDTH, height);
    }

    default int minIntrinsicHeight(MeasureScope scope, List<Measurable> children, int width) {
        return Intrinsics.measure(this, scope, children, Intrinsics.MIN_HEIGHT, width);
    }

    default int maxIntrinsicHeight(MeasureScope scope, List<Measurable> children, int width) {
        return Intrinsics.measure(this, scope, children, Intrinsics.MAX_HEIGHT, width);
    }
}
