package unnamed;

/** The placement lambda of a layout with no children to place (kinds 10 and 13): it places nothing. */
public final class PlacementBlock implements Placement {
    public final byte kind;

    public PlacementBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public void place(PlacementScope scope) {
    }
}
