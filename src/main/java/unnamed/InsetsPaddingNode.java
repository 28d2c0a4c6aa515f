/*
 * Pads a single child by an inset amount minus what is already consumed. measure shrinks the
 * incoming constraints by the padding, measures the child, and reports the child's size plus
 * padding clamped to those constraints, placing the child at the left and top padding.
 */
package unnamed;

public class InsetsPaddingNode extends ModifierNodeBase implements MeasuringModifier {
    /**
     * Passed to every wrapper that createWrapper builds; the constructor points it and
     * sourceInsets at the same object.
     */
    public InsetsSides block;
    /** The insets this node pads by, and those consumed above it (none until told). */
    public InsetsSides sourceInsets;
    public InsetsSides consumedInsets = InsetsSides.NONE;

    public InsetsPaddingNode(final InsetsSides insets) {
        this.block = insets;
        this.sourceInsets = insets;
    }

    @Override
    public final ModifierWrapper createWrapper(final InsetsSides layoutModifierNode) {
        final InsetsSides insets = this.block;
        return new ModifierWrapper(layoutModifierNode, insets);
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // Requests a new measurement on attach so the padding is applied in the next layout pass.
        LayoutUtils.invalidateMeasurement(this);
    }

    @Override
    public final MeasureResult measure(final MeasuringScope measureScope, final Measurable measurable, final long constraints) {
        // Padding on each side is what the insets ask for minus what is already consumed, never below zero.
        final int left = Math.max(0, sourceInsets.getLeft(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getLeft(measureScope, measureScope.getLayoutDirection()));
        final int top = Math.max(0, sourceInsets.getTop(measureScope) - consumedInsets.getTop(measureScope));
        final int right = Math.max(0, sourceInsets.getRight(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getRight(measureScope, measureScope.getLayoutDirection()));
        final int bottom = Math.max(0, sourceInsets.getBottom(measureScope) - consumedInsets.getBottom(measureScope));
        // Example: source left 20 and consumed left 8 give 12; consumed left 30 would give -10,
        // clamped to 0.
        final int horizontal = right + left;
        final int vertical = bottom + top;
        final LayoutNode placeable = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        return measureScope.layout(ConstraintMath.constrainWidth(placeable.width + horizontal, constraints), ConstraintMath.constrainHeight(placeable.height + vertical, constraints), LayoutDefaults.noAlignmentLines, new PaddingPlacement(placeable, left, top, (byte) 0));
    }
}
