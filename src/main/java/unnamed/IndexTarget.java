package unnamed;

/** Something LocalLookup.resolveIndex turns into a position in a list (its implementations say how). */
public interface IndexTarget {
}
