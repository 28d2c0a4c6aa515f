package unnamed;

/** A child that can be measured once per pass under packed {@link Constraints}, with intrinsic sizes. */
public interface Measurable {
    LayoutNode measure(long constraints);

    /** Data the child's modifiers give its parent layout (weight, alignment), or null. */
    Object getParentData();

    /** The same as getParentData. */
    default Object getLayoutData() {
        return getParentData();
    }

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
