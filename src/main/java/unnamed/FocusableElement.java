package unnamed;

/** Makes a layout node focusable (or not, with {@code enabled} false). */
public final class FocusableElement implements ModelSource {
    public final boolean enabled;

    public FocusableElement(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public NodeBase createModel() {
        FocusTargetNode node = new FocusTargetNode();
        node.canFocus = enabled;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((FocusTargetNode) node).canFocus = enabled;
    }
}
