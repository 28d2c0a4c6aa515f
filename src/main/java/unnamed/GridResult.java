package unnamed;

/** A lazy grid's columns: the width of each and its position across the grid, in pixels. kind is the compiled variant. */
public final class GridResult {
    public final int[] sizes;
    public final int[] positions;
    public final byte kind;

    public GridResult(int[] sizes, int[] positions, byte kind) {
        this.sizes = sizes;
        this.positions = positions;
        this.kind = kind;
    }
}
