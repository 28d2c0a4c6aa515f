/*
 * Measures its one child with unchanged maximums and, depending on orientation, the incoming
 * minimum kept on only one axis. It then clamps the child's size back into the original
 * constraints and places it through OrientedPlacement.
 */
package unnamed;

/**
 * Layout modifier that keeps the incoming minimum width only for vertical orientation and the
 * minimum height only for horizontal orientation, then sizes itself to the constrained content.
 */
public final class OrientedLayout extends NodeBase implements LayoutModifier {

    public Source orientation;

    public ComposeLambda2 contentProvider;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Source primaryOrientation = this.orientation;
        Source derivedOrientation = Source.Vertical;
        // For example, Vertical with minWidth 100 gives the child a minimum width of 100 and a
        // minimum height of 0. An orientation other than Vertical or Horizontal drops both
        // minimums.
        int minPrimaryExtent = primaryOrientation == derivedOrientation ? OffsetKey.minWidth(constraints) : 0;
        primaryOrientation = this.orientation;
        Source orientation = Source.Horizontal;
        int minSecondaryExtent = primaryOrientation == orientation ? OffsetKey.minHeight(constraints) : 0;
        MeasuredLayout placeable = measurable.measure(Constraints.of(minPrimaryExtent, OffsetKey.maxWidth(constraints), minSecondaryExtent, OffsetKey.maxHeight(constraints)));
        // Clamping restores the dropped minimum for this node's own size. For example, a child 40
        // wide under minWidth 100 still reports width 100.
        int constrainedPrimary = JsonExtensions.clamp(placeable.width, OffsetKey.minWidth(constraints), OffsetKey.maxWidth(constraints));
        int constrainedSecondary = JsonExtensions.clamp(placeable.height, OffsetKey.minHeight(constraints), OffsetKey.maxHeight(constraints));
        return scope.layout(constrainedPrimary, constrainedSecondary, MeasureAlignment.NONE, new OrientedPlacement(this, constrainedPrimary, placeable, constrainedSecondary, scope));
    }
}
