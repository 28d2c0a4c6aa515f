package unnamed;

/**
 * The scope a lazy list hands each item's content (LazyItemScope); the content only checks it is there. The composable that calls the
 * content passes an object of this type.
 */
public interface ItemScope {
}
