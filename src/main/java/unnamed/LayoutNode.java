package unnamed;

/** A measured child (a placeable): its size, and where its parent places it ({@link #placeAt}). */
public abstract class LayoutNode extends MeasuredContent {

    /** Puts the measured content at x, y in its parent's coordinates. */
    public abstract void placeAt(int x, int y);
}
