package unnamed;

/**
 * The scope a row hands its content (RowScope), as the channel row names it; the content only checks
 * it is there. The composable that calls the content passes an object of this type.
 */
public interface ComposerContext {
}
