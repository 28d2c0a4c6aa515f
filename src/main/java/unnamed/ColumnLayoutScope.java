package unnamed;

/**
 * The scope a Column of the legal and premium screens (ColumnScope) hands its content; the content only checks it is there. The composable that calls
 * the content passes an object of this type.
 */
public interface ColumnLayoutScope {
}
