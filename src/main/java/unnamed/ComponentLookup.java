package unnamed;

/** Where a component factory looks up the components it needs (Firebase's ComponentContainer). */
public interface ComponentLookup {
}
