package unnamed;

/**
 * A text context menu provider's place in the layout (TextContextMenuProvider.ContextMenu): render
 * composes the menu it is showing, if any, against the coordinates the anchor function gives.
 */
public interface BackHandlerSlot {
    void render(Object anchor, Composer composer, int changed);
}
