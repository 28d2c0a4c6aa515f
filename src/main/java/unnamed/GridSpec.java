package unnamed;

/** A lazy grid's columns as many as fit, each at least minSize dp wide (GridCells.Adaptive). */
public final class GridSpec {
    public final float minSize;

    public GridSpec(float minSize) {
        this.minSize = minSize;
    }
}
