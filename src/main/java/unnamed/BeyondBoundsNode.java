package unnamed;

/**
 * The beyond-bounds layout of a lazy list (the modifier node a focus search asks for items not
 * yet laid out): which way a direction scrolls, and whether there are items left that way.
 * Direction codes: 1 before, 2 after, 3 left, 4 right, 5 above, 6 below.
 */
public final class BeyondBoundsNode extends NodeBase {
    /** What block receives when no extra items can be laid out. */
    public static final Object NOT_FOUND = new Object();

    public final BoundsInfo bounds;
    public final BoundsStack stack = new BoundsStack();
    public final boolean vertical;
    public final boolean reverseLayout;

    public BeyondBoundsNode(BoundsInfo bounds, boolean vertical, boolean reverseLayout) {
        this.bounds = bounds;
        this.vertical = vertical;
        this.reverseLayout = reverseLayout;
    }

    /** Whether direction moves towards later items (the list's end). */
    public boolean canScrollTo(int direction) {
        boolean forward;
        switch (direction) {
            case 1:
                forward = false;
                break;
            case 2:
                forward = true;
                break;
            case 3:
            case 5:
                forward = reverseLayout;
                break;
            default:
                forward = !reverseLayout;
        }
        return forward;
    }

    /** Whether the range can grow one more item in direction. */
    public boolean hasRoom(IntRange2 range, int direction) {
        return canScrollTo(direction) ? range.end < bounds.count() - 1 : range.start > 0;
    }
}
