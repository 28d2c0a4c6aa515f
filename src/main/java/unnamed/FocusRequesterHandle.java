package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A handle that moves the focus to the focus target its modifier marks ({@link #requestFocus}).
 * The marked node is the first focus target after the modifier in the chain, or below its node.
 */
public class FocusRequesterHandle implements MainCallback {
    final List<Node> nodes = new ArrayList<>();

    /** Focuses the first focusable target marked by this handle; false when there is none. */
    @Override
    public boolean requestFocus() {
        for (Node n : nodes) {
            if (n.node != null && n.node.owner != null) {
                FocusTargetNode target = n.node.owner.focus.targetAfter(n);
                if (target != null && target.requestFocus()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The modifier that marks a node for this handle. */
    public Modifier modifier() {
        FocusRequesterHandle handle = this;
        return new ModelSource() {
            @Override public NodeBase createModel() {
                Node node = new Node();
                node.handle = handle;
                return node;
            }

            @Override public void onModelSet(NodeBase node) {
            }
        };
    }

    static final class Node extends NodeBase {
        FocusRequesterHandle handle;

        @Override public void onAttach() {
            handle.nodes.add(this);
        }

        @Override public void onDetach() {
            handle.nodes.remove(this);
        }
    }
}
