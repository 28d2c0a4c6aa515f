package unnamed;

/**
 * The node a focus requester's modifier puts in a chain: while attached it is listed in its
 * requester, which looks for a focus target from it on (later in the chain, then below).
 */
public final class RequesterNode extends NodeBase {
    public final FocusRequesterTarget requester;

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
}
