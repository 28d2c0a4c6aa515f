package unnamed;

/**
 * Brings a child's bounds into view in a scrolling container: the container's layout node and its
 * bring-into-view node (requesterNode, see StoreController).
 */
public final class BringIntoViewController {
    public final UiNode node;
    public final StoreController requesterNode;

    public BringIntoViewController(UiNode node, StoreController requesterNode) {
        this.node = node;
        this.requesterNode = requesterNode;
    }

    /**
     * The bounds the child in {@code child} gives, moved into the container's coordinates; null
     * when either node is not attached or the child gives no bounds.
     */
    public static FocusRequester findTarget(BringIntoViewController controller, Viewport child, RectSource bounds) {
        if (!controller.node.isAttached() || !child.node.isAttached()) {
            return null;
        }
        FocusRequester rect = (FocusRequester) bounds.get();
        if (rect == null) {
            return null;
        }
        return rect.translate(child.node.windowX() - controller.node.windowX(), child.node.windowY() - controller.node.windowY());
    }
}
