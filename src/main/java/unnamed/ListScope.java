package unnamed;

/**
 * The scope a lazy list of the legal screens (LazyListScope) hands its content; the content only checks it is there. The composable that calls
 * the content passes an object of this type.
 */
public interface ListScope {
}
