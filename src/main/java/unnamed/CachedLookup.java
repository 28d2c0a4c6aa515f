package unnamed;

/** Looks up what lies at the offset a state holds (offsetState holds a PackedOffset). */
public final class CachedLookup {
    public final ObservableValue offsetState;
    public final Provider provider;

    public CachedLookup(ObservableValue offsetState, Provider provider) {
        this.offsetState = offsetState;
        this.provider = provider;
    }

    /** Gives what lies at a packed offset. */
    public interface Provider {
        Object lookup(long packedOffset);
    }
}
