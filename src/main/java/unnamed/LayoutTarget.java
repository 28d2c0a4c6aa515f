package unnamed;

/** What a ResultHolder node hands its results to. */
public interface LayoutTarget {
}
