package unnamed;

/** What a measure step returns: the size taken and the block that places the children. */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Placement placement;

    public MeasureResult(int width, int height, Placement placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    /** Places the children that the measure step measured. */
    public void placeChildren(PlacementScope scope) {
        if (placement != null) {
            placement.place(scope);
        }
    }
}
