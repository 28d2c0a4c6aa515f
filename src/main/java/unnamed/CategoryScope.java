package unnamed;

/**
 * The scope a lazy list hands the premium notes (LazyItemScope); the content only checks it is there. The composable that calls the
 * content passes an object of this type.
 */
public interface CategoryScope {
}
