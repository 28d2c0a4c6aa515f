package unnamed;

/** Places children; {@link #placeRelative} mirrors x in a right-to-left layout of the given width. */
public final class PlacementScope {
    public final boolean rtl;
    public final int parentWidth;
    /** Set while a placement block places its child (placing a child outside of it is a misuse). */
    public boolean placing;

    public PlacementScope(boolean rtl, int parentWidth) {
        this.rtl = rtl;
        this.parentWidth = parentWidth;
    }

    public void place(LayoutNode placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    /** place as a static call (the placement blocks' shape). */
    public static void place(PlacementScope scope, LayoutNode placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public void placeRelative(LayoutNode placeable, int x, int y) {
        placeable.placeAt(rtl ? parentWidth - placeable.width - x : x, y);
    }
}
