package unnamed;

/** Gives a child's bounds to bring into view, in the child's own coordinates (a FocusRequester rect), or null. */
public interface RectSource extends ValueSupplier {
}
