package unnamed;

/**
 * Options of a context menu popup (ContentRenderer.render takes one); the menus the app shows use
 * none of them.
 */
public final class ContentOptions {
}
