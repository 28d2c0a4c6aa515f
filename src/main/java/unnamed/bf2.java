package unnamed;

/** A measure policy as the node setters take it (every MeasurePolicy is one). */
public interface bf2 {
}
