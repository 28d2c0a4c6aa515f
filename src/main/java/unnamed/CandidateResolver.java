package unnamed;

/** Picks among the candidates of a CollectionBinding. */
public interface CandidateResolver {
}
