package unnamed;

/** A composition local's key as some screens name it (see CompositionLocal). */
public interface CompositionKey {
}
