package unnamed;

/** The node a pointer handler runs on, as the handler sees it (MeasuredPlaceable gives its size). */
public interface MeasuredNode {
}
