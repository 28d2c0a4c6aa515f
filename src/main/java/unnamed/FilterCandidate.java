package unnamed;

/** An item a filter predicate is asked about. */
public interface FilterCandidate {
}
