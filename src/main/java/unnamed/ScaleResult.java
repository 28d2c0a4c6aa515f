package unnamed;

/** An animation spec over the vectors of a converter (what a ScaleTransform gives). */
public interface ScaleResult {
}
