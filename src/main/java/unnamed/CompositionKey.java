package unnamed;

/** A composition local's key as some screens name it (see CompositionLocal). */
public interface CompositionKey {
    /** This local bound to value, for a provider (CompositionLocalProvider) to hand the content. */
    default ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** The value a composition without a provider of this local reads (none unless the local has a default). */
    default Object defaultValue() {
        return null;
    }

    /** What a provider stores for this local: the provided value (the parent's value is replaced). */
    default Object updatedState(ProvidedLocal provided, Object parentValue) {
        return provided.value;
    }
}
