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
    /** The traverse key shared by forwarding nodes, by which traversals find them. */
    public static final Object forwardingKey = new Object();

    /** 0 never equal, 1 structural, 2 referential: the int a saved state stores. */
    public final byte kind;

    private NodeFlags(byte kind) {
        this.kind = kind;
    }

    /** A heading style of the app's type scale: its size, and its weight (semi-bold when left out, bit 1 of mask). */
    public static TextStyle sized(long fontSize, FontWeight weight, int mask) {
        int w = (mask & 2) != 0 || weight == null ? 600 : weight.weight;
        return new TextStyle(Colors.UNSPECIFIED, fontSize, w, false, null, 0, 0, -1, false, false);
    }

    /** A body style of the app's type scale: its size at the normal weight. */
    public static TextStyle plain(long fontSize) {
        return new TextStyle(Colors.UNSPECIFIED, fontSize, 400, false, null, 0, 0, -1, false, false);
    }

    /** A label style of the app's type scale: size, weight and letter spacing. */
    public static TextStyle styled(long fontSize, FontWeight weight, long letterSpacing) {
        return new TextStyle(Colors.UNSPECIFIED, fontSize, weight.weight, false, null, letterSpacing, 0, -1, false, false);
    }

    /** A text style of a size and weight (normal when left out, bit 1 of mask). */
    public static TextStyle styleOf(long fontSize, FontWeight weight, int mask) {
        int w = (mask & 2) != 0 || weight == null ? 400 : weight.weight;
        return new TextStyle(Colors.UNSPECIFIED, fontSize, w, false, null, 0, 0, -1, false, false);
    }

    /** A text style of a size only. */
    public static TextStyle withStyle(long fontSize) {
        return new TextStyle(Colors.UNSPECIFIED, fontSize, 0, false, null, 0, 0, -1, false, false);
    }

    /** neverEqualPolicy under the name the text context menu uses. */
    public static final NodeFlags EMPTY_FLAGS = NEVER_EQUAL;
}
