package unnamed;

/** A measured child (a placeable): its size, and where its parent places it ({@link #placeAt}). */
public abstract class LayoutNode extends MeasuredContent {

    /** Puts the measured content at x, y in its parent's coordinates (by default through applyLayout). */
    public void placeAt(int x, int y) {
        applyLayout((long) x << 32 | (y & 0xFFFFFFFFL), 0f, null);
    }

    /** Placement at a packed position (x high, y low) with a z-index and a layer block; a bare placeable has nothing to place. */
    public void applyLayout(long position, float zIndex, ComposeFunction layerBlock) {
    }

    /** Sets the size from a packed size (width high, height low). */
    protected final void setMeasuredSize(long size) {
        width = (int) (size >> 32);
        height = (int) size;
    }

    /** The position of an alignment line in this placeable, Integer.MIN_VALUE when it has none. */
    public int getIntrinsicSize(AlignmentKey line) {
        return Integer.MIN_VALUE;
    }
}
