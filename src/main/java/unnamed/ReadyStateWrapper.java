package unnamed;

public final class ReadyStateWrapper implements Expandable {
    public static final StateMapper defaultConfig = new StateMapper((byte) 16);
    public final NodeProvider state;

    public ReadyStateWrapper(NodeProvider mutableState) {
        this.state = mutableState;
    }

    @Override
    public final boolean isExpanded() {
        // state must be a NodeBase; it counts as expanded while its node is attached.
        return ((NodeBase) this.state).node.attached;
    }
}
