package unnamed;

/** The placement of a layout with one measured child: the child at the layout's top left (see Placement). */
public final class PlaceableLambda implements Placement {
    public final MeasuredContent placeable;
    public final byte kind;

    public PlaceableLambda(MeasuredContent placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public void place(PlacementScope scope) {
        scope.placeRelative((LayoutNode) placeable, 0, 0);
    }
}
