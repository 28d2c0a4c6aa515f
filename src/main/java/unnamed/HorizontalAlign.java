package unnamed;

/** An alignment as some screens name it when it is used on one axis (see Alignment). */
public interface HorizontalAlign {
    /** Where content of size starts in space along the horizontal axis, for the layout direction. */
    int align(int size, int space, LayoutDirection direction);
}
