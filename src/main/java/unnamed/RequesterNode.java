package unnamed;

/**
 * The node a focus requester's modifier puts in a chain: while attached it is listed in its
 * requester, which looks for a focus target from it on (later in the chain, then below).
 */
public final class RequesterNode extends NodeBase {
    public FocusRequesterTarget requester;

    public RequesterNode(FocusRequesterTarget requester) {
        this.requester = requester;
    }

    @Override
    public void onAttach() {
        requester.nodes.add(this);
    }

    @Override
    public void onDetach() {
        requester.nodes.remove(this);
    }

    /** The modifier element of {@link Modifiers#focusRequester(Modifier, FocusRequesterTarget)}. */
    static final class Element implements ModelSource {
        final FocusRequesterTarget requester;

        Element(FocusRequesterTarget requester) {
            this.requester = requester;
        }

        @Override
        public NodeBase createModel() {
            return new RequesterNode(requester);
        }

        /** A recomposed chain may hand the node another requester: it moves to that one's list. */
        @Override
        public void onModelSet(NodeBase node) {
            RequesterNode n = (RequesterNode) node;
            if (n.requester != requester) {
                if (n.attached) {
                    n.requester.nodes.remove(n);
                    requester.nodes.add(n);
                }
                n.requester = requester;
            }
        }
    }
}
