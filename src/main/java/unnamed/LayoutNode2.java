package unnamed;

/** A layout node as accessibility reads it (Compose's SemanticsNode): its id, the node, and where it is. */
public final class LayoutNode2 {
    public final int index;
    public final UiNode modifier;

    public LayoutNode2(int index, UiNode node) {
        this.index = index;
        this.modifier = node;
    }

    /** The node's bounds in the host's coordinates; a node outside a hosted tree has none (IllegalStateException). */
    public FocusRequester getBoundsInRoot() {
        if (!modifier.attached) {
            throw new IllegalStateException("Cannot read the bounds of a node that is not attached");
        }
        int x = modifier.windowX();
        int y = modifier.windowY();
        return new FocusRequester(x, y, x + modifier.getWidth(), y + modifier.getHeight());
    }
}
