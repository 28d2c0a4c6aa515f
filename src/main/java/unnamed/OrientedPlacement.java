package unnamed;

/**
 * Placement of OrientedLayout's one child: the layout's content provider (an alignment) is given
 * the free space (layout size minus child size, as an IntSizeValue) and the layout direction, and
 * answers the child's offset (an IntOffset).
 */
public final class OrientedPlacement implements Placement {
    public final OrientedLayout layout;
    public final int width;
    public final MeasuredLayout placeable;
    public final int height;
    public final MeasureScope scope;

    public OrientedPlacement(OrientedLayout layout, int width, MeasuredLayout placeable, int height, MeasureScope scope) {
        this.layout = layout;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.scope = scope;
    }

    @Override
    public void place(PlacementScope placement) {
        long free = (long) (width - placeable.width) << 32 | ((height - placeable.height) & 0xFFFFFFFFL);
        Object offset = layout.contentProvider.invoke(new IntSizeValue(free), scope.rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        long packed = ((IntOffset) offset).packed;
        placement.place((LayoutNode) placeable, (int) (packed >> 32), (int) packed);
    }
}
