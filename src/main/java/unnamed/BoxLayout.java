package unnamed;

/** The Box measure policy under the name the shared screen helpers give it (see BoxLayouts). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy policyOf(Object alignment, boolean propagateMin) {
        return BoxLayouts.measurePolicy(alignment, propagateMin);
    }

    /**
     * Places one measured child of a box at its alignment: the child's own box alignment when it
     * has one, else the box's, mirrored in a right-to-left layout.
     */
    public static void placeInBox(PlacementScope placement, LayoutNode placeable, Measurable child, LayoutDirection direction,
            int boxWidth, int boxHeight, Alignment boxAlignment) {
        Alignment own = ChildLayoutData.of(child.getParentData()).boxAlignment;
        Alignment alignment = own != null ? own : boxAlignment;
        placement.place(placeable, alignment.alignX(placeable.width, boxWidth, direction == LayoutDirection.Rtl),
                alignment.alignY(placeable.height, boxHeight));
    }

    /** A Box with no content (see BoxLayouts.emptyBox). */
    public static void box(Combinable modifier, Composer composer, int changed) {
        BoxLayouts.emptyBox(modifier, composer, changed);
    }
}
