package unnamed;

/** A semantics node as the semantics index holds it: its id and the node. */
public final class SemanticsEntry {
    public final int id;
    public final Object node;

    public SemanticsEntry(int id, Object node) {
        this.id = id;
        this.node = node;
    }
}
