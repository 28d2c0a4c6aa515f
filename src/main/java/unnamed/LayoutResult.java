package unnamed;

/** What a finished measurement reports to a MeasureListener. */
public class LayoutResult {
    /** The items a lazy list placed in this pass, or null when it placed none. */
    public PlacedItems placed;
}
