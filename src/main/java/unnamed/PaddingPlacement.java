package unnamed;

/** Places one measured child at x, y inside its padding (kind 0, the only kind). */
public final class PaddingPlacement implements Placement {
    public final LayoutNode placeable;
    public final int x;
    public final int y;
    public final byte kind;

    public PaddingPlacement(LayoutNode placeable, int x, int y, byte kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public void place(PlacementScope scope) {
        scope.place(placeable, x, y);
    }
}
