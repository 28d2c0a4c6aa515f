package unnamed;

/** A sorted map view whose entries write through; checkMutable refuses writes to a frozen map. */
public class ParentEntryOwner {
    public boolean immutable;

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
