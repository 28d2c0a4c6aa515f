package unnamed;

/** A composition local bound to a value, and whether it replaces a value the map already holds for it. */
public final class ProvidedLocal extends ProvidedValue {
    public final CompositionKey key;
    public final boolean canOverride;

    public ProvidedLocal(CompositionKey key, Object value, boolean canOverride) {
        super(key, value);
        this.key = key;
        this.canOverride = canOverride;
    }
}
