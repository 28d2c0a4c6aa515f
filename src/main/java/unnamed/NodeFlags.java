package unnamed;

/**
 * The equality policies of states and dynamic composition locals: never equal, structural (equals)
 * and referential (same object); DEFAULT is structural.
 */
public final class NodeFlags {
    public static final NodeFlags NEVER_EQUAL = new NodeFlags((byte) 0);
    public static final NodeFlags STRUCTURAL = new NodeFlags((byte) 1);
    public static final NodeFlags REFERENTIAL = new NodeFlags((byte) 2);
    public static final NodeFlags DEFAULT = STRUCTURAL;
    public static final NodeFlags DEFAULT_POLICY = STRUCTURAL;

    /** 0 never equal, 1 structural, 2 referential: the int a saved state stores. */
    public final byte kind;

    private NodeFlags(byte kind) {
        this.kind = kind;
    }
}
