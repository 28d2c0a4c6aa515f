package unnamed;

/** A layout direction as dialog windows take it (LayoutDirection): ordinal 0 left to right, 1 right to left. */
public interface Direction {
    /** The vertical axis, as scrollables name it (see ScrollOrientation). */
    ScrollOrientation Vertical = ScrollOrientation.Vertical;

    int ordinal();
}
