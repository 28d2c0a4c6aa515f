package unnamed;

/**
 * A focus target node as the beyond-bounds focus search reads it: {@link #link} is the node
 * itself, and focusState() is the beyond-bounds layout of the nearest lazy list around it.
 */
public class FocusTarget extends FocusTargetNode {
    public final NodeBase link = this;

    /** The first BeyondBoundsNode on this node's layout node or an ancestor's, or null. */
    public BeyondBoundsNode focusState() {
        for (UiNode layout = node; layout != null; layout = layout.parent) {
            for (NodeBase n : layout.nodes) {
                if (n instanceof BeyondBoundsNode) {
                    return (BeyondBoundsNode) n;
                }
            }
        }
        return null;
    }
}
