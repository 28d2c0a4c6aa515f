package unnamed;

/**
 * The focus of one host as focus code reads it: a root target standing for the whole tree
 * ({@link #rootNode}, never focusable itself) and the target that holds the focus.
 */
public abstract class FocusManager {
    public final FocusTargetNode rootNode = new FocusTargetNode();

    protected FocusManager(UiNode root) {
        rootNode.canFocus = false;
        rootNode.node = root;
    }

    /** The focused target, or null. */
    public abstract FocusTargetNode findFocusedNode();

    public final FocusTargetNode focusedTarget() {
        return findFocusedNode();
    }
}
