package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * What a measure step returns: the size taken and the block that places the children. A subclass
 * may answer size and placement from another result (a lazy list's result wraps its layout's);
 * the engine reads them through the getters.
 */
public class MeasureResult {
    /** The scope of the placement pass running now (placement runs on one thread, nested). */
    private static PlacementScope current;

    public final int width;
    public final int height;
    public final Placement placement;

    public MeasureResult(int width, int height, Placement placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    /** For a result that answers everything from another result. */
    protected MeasureResult() {
        this(0, 0, null);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Alignment lines, which this engine does not use: none. */
    public Map getAlignmentLines() {
        return Collections.emptyMap();
    }

    /** Rulers, which this engine does not use: none. */
    public ComposeFunction getRulers() {
        return null;
    }

    /** Extra layout blocks of a result, which results of this engine do not carry: none. */
    public LayoutBlock getPrimaryBlock() {
        return null;
    }

    public LayoutBlock getSecondaryBlock() {
        return null;
    }

    /** Places the children that the measure step measured. */
    public void placeChildren(PlacementScope scope) {
        PlacementScope outer = current;
        current = scope;
        try {
            placeChildren();
        } finally {
            current = outer;
        }
    }

    /** Places the children in the scope of the placement pass running now. */
    public void placeChildren() {
        if (placement != null) {
            placement.place(current);
        }
    }
}
