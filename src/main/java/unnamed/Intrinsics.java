/*
 * Answers intrinsic-size queries by running a policy's ordinary measure pass over wrapped
 * children. When measured, each wrapper returns a placeholder sized by its child's intrinsic on
 * the asked axis. The placeholder's other side is the smallest the constraints allow. measure
 * gives the policy constraints that are unbounded on the asked axis and capped by the known length
 * on the other. It then reads the result's size on the asked axis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Default intrinsic sizes: the policy measures stand-in children whose placeables take the
 * children's intrinsic size on the asked axis, and the result's size on that axis is the answer.
 */
public final class Intrinsics {
    /**
     * The four query kinds: measure and Child treat 0 and 1 as width queries and any other value
     * as a height query, and of answers every value other than 0, 1 and 2 with maxIntrinsicHeight.
     */
    public static final int MIN_WIDTH = 0;
    public static final int MAX_WIDTH = 1;
    public static final int MIN_HEIGHT = 2;
    public static final int MAX_HEIGHT = 3;

    private Intrinsics() {
    }

    public static int measure(MeasurePolicy policy, MeasureScope scope, List<Measurable> children, int kind, int other) {
        List<Measurable> stand = new ArrayList<>(children.size());
        for (Measurable child : children) {
            stand.add(new Child(child, kind));
        }
        boolean width = kind == MIN_WIDTH || kind == MAX_WIDTH;
        // Example: MAX_WIDTH with other = 50 gives width 0 to INFINITY and height 0 to 50, so the
        // policy's width comes out as whatever the children's intrinsic widths make it.
        long c = width ? Constraints.make(0, Constraints.INFINITY, 0, other) : Constraints.make(0, other, 0, Constraints.INFINITY);
        MeasureResult result = policy.measure(scope, stand, c);
        return width ? result.getWidth() : result.getHeight();
    }

    /** Answers one intrinsic query of a child for a known length on the other axis. */
    public static int of(Measurable child, int kind, int other) {
        switch (kind) {
            case MIN_WIDTH: return child.minIntrinsicWidth(other);
            case MAX_WIDTH: return child.maxIntrinsicWidth(other);
            case MIN_HEIGHT: return child.minIntrinsicHeight(other);
            default: return child.maxIntrinsicHeight(other);
        }
    }

    private static final class Child implements Measurable {
        final Measurable child;
        final int kind;

        Child(Measurable child, int kind) {
            this.child = child;
            this.kind = kind;
        }

        @Override public LayoutNode measure(long c) {
            boolean width = kind == MIN_WIDTH || kind == MAX_WIDTH;
            // For a width query the width is the child's intrinsic width at the incoming max
            // height, and the height is constrainHeight of 0, the constraint's minimum; a height
            // query swaps the roles.
            int w = width ? of(child, kind, Constraints.maxHeight(c)) : Constraints.constrainWidth(c, 0);
            int h = width ? Constraints.constrainHeight(c, 0) : of(child, kind, Constraints.maxWidth(c));
            LayoutNode p = new LayoutNode() {
                // Placing does nothing, since only the placeholder's width and height are read by
                // the policy.
                @Override public void placeAt(int x, int y) {
                }
            };
            p.width = w;
            p.height = h;
            return p;
        }

        @Override public Object getParentData() { return child.getParentData(); }
        @Override public int minIntrinsicWidth(int h) { return child.minIntrinsicWidth(h); }
        @Override public int maxIntrinsicWidth(int h) { return child.maxIntrinsicWidth(h); }
        @Override public int minIntrinsicHeight(int w) { return child.minIntrinsicHeight(w); }
        @Override public int maxIntrinsicHeight(int w) { return child.maxIntrinsicHeight(w); }
    }
}
