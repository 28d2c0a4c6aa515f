package unnamed;

/**
 * A block held for a node, told apart by kind; kind 25 is a draw block (ComposeFunction of the
 * node's ContentDrawScope) that ComposeWrapper draws behind the node's content.
 */
public final class DispatcherHolder {
    public final Object runnable;
    public final byte kind;

    public DispatcherHolder(ComposeFunction runnable, byte kind) {
        this.runnable = runnable;
        this.kind = kind;
    }
}
