package unnamed;

/** The type some screens give the empty-slot value (see EmptyState); other kinds are made with their kind byte. */
public class EmptySlot extends EmptyState {
    public EmptySlot(byte kind) {
        super(kind);
    }
}
