package unnamed;

import java.util.List;

/**
 * Placement of a layout whose children come with their positions: two lists of PairHolder
 * (measured child, IntOffset), either may be null; every child is placed at its offset.
 */
public final class LayoutBlock implements Placement {
    public final List placements;
    public final List extra;
    public final byte kind;

    public LayoutBlock(List placements, List extra, byte kind) {
        this.placements = placements;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void place(PlacementScope scope) {
        placeAll(scope, placements);
        placeAll(scope, extra);
    }

    private static void placeAll(PlacementScope scope, List pairs) {
        if (pairs == null) {
            return;
        }
        for (Object o : pairs) {
            PairHolder pair = (PairHolder) o;
            long offset = ((IntOffset) pair.getSecond()).packed;
            scope.place((LayoutNode) pair.getFirst(), (int) (offset >> 32), (int) offset);
        }
    }
}
