package unnamed;

/**
 * The scope a lazy rail hands each item's content (LazyItemScope), or a column its rows (ColumnScopeImpl); the content only checks it is there. The composable that calls the
 * content passes an object of this type.
 */
public interface SlotScope {
}
