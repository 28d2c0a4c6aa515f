package unnamed;

/** The live part of a modifier element, attached to one layout node. */
public abstract class NodeBase {
    public UiNode node;
    public boolean attached;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Asks the host to measure and draw again. */
    public final void invalidate() {
        if (node != null) {
            node.invalidate();
        }
    }
}
