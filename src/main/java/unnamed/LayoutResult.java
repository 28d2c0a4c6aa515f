package unnamed;

/** What a finished measurement reports to a MeasureListener. */
public class LayoutResult {
}
