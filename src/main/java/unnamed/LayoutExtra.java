package unnamed;

/** Extra layout data a layout manager keeps on a child's params. */
public final class LayoutExtra {
}
