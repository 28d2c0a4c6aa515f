package unnamed;

/** A composition local's key as some screens name it (see CompositionLocal). */
public interface CompositionKey {
    /** This local bound to value, for a provider (CompositionLocalProvider) to hand the content. */
    default ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
