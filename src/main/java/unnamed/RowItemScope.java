package unnamed;

/**
 * The scope a home row's lazy items (LazyItemScope) hands its content; the content only checks it is there. The composable that calls
 * the content passes an object of this type.
 */
public interface RowItemScope {
}
