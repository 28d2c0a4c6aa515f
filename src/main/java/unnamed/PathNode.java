package unnamed;

/** One command of a vector path (line, curve…), with the kind number its subclass passes up. */
public abstract class PathNode {
    public final int kind;

    protected PathNode(int kind) {
        this.kind = kind;
    }
}
