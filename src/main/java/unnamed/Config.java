package unnamed;

/**
 * Layout coordinates of a layout node: whether it sits in a host view, and conversions of an offset
 * (x and y as float bits, x in the high half) between the node, the root of its host and the screen.
 */
public class Config {
    public final UiNode node;

    public Config(UiNode node) {
        this.node = node;
    }

    public boolean isAttached() {
        return node.owner != null;
    }

    public long localToRoot(long local) {
        return shift(local, node.windowX(), node.windowY());
    }

    public long localToScreen(long local) {
        int[] at = hostOnScreen();
        return shift(localToRoot(local), at[0], at[1]);
    }

    public long screenToLocal(long screen) {
        int[] at = hostOnScreen();
        return shift(screen, -at[0] - node.windowX(), -at[1] - node.windowY());
    }

    /** Post-multiplies a 4x4 column-major matrix by the move from this node to the screen. */
    public void transformToScreen(float[] matrix) {
        long origin = localToScreen(0L);
        MatrixUtils.translate(matrix, Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) origin));
    }

    private int[] hostOnScreen() {
        int[] at = new int[2];
        if (node.owner != null) {
            node.owner.getLocationOnScreen(at);
        }
        return at;
    }

    private static long shift(long offset, float dx, float dy) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + dx;
        float y = Float.intBitsToFloat((int) offset) + dy;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
