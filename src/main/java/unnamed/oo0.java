package unnamed;

/** A density as the node setters take it (every Density is one). */
public interface oo0 {
}
