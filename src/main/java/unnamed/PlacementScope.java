package unnamed;

/** Places children; {@link #placeRelative} mirrors x in a right-to-left layout of the given width. */
public final class PlacementScope {
    public final boolean rtl;
    public final int parentWidth;

    public PlacementScope(boolean rtl, int parentWidth) {
        this.rtl = rtl;
        this.parentWidth = parentWidth;
    }

    public void place(LayoutNode placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public void placeRelative(LayoutNode placeable, int x, int y) {
        placeable.placeAt(rtl ? parentWidth - placeable.width - x : x, y);
    }
}
